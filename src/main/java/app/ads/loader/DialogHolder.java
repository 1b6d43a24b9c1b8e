/*
 * The field starts null, and NativeFullCloseAction sets it back to null.
 */
package app.ads.loader;

/** A mutable slot shared between a show listener and its close action: the dialog being shown. */
public final class DialogHolder {
  public Object dialog;
}
