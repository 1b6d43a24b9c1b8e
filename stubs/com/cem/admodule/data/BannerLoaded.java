// Stand-in for the ad module's record of when a screen's native ad was last loaded.
package com.cem.admodule.data;

public class BannerLoaded {
  private boolean loaded;
  private long timeLoaded;

  public boolean isLoaded() {
    return loaded;
  }

  public void setLoaded(boolean loaded) {
    this.loaded = loaded;
  }

  public long getTimeLoaded() {
    return timeLoaded;
  }

  public void setTimeLoaded(long timeLoaded) {
    this.timeLoaded = timeLoaded;
  }
}
