package kotlin.jvm.internal;

/** A mutable slot shared between a show listener and its close action: the dialog being shown. */
public final class F_2 {
  public Object b;
}
