package model;

/** One house ad from the config's "my" array: its image file name and the store package it opens. */
public class AdItem {
  public String image;
  public String targetUrl;
  public String filePath;

  public AdItem(String image, String packageName) {
    this.image = image;
    this.targetUrl = packageName;
    this.filePath = image;
  }
}
