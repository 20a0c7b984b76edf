// Stand-in for Unity Ads' MetaData (not served by any registry here): entries are gathered by set
// and take effect for the whole process on commit.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MetaData {
  private static final Map<String, Object> COMMITTED = new HashMap<>();
  private final Map<String, Object> entries = new HashMap<>();

  public MetaData(Context context) {
  }

  public boolean set(String key, Object value) {
    entries.put(key, value);
    return true;
  }

  public void commit() {
    synchronized (COMMITTED) {
      COMMITTED.putAll(entries);
    }
  }
}
