/*
 * Serializable container for a group of image items that carries a code, a path and a title. The
 * item list starts empty, and the getter returns the live list, so callers add items to it
 * directly.
 */
package com.synera.supermarketpos.image.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageGroup implements Serializable {
  private String code;
  private ArrayList<ImageItem> items = new ArrayList<>();
  private String path;
  private String title;

  public String getPath() {
    return path;
  }

  public ArrayList<ImageItem> getItems() {
    return items;
  }

  public String getTitle() {
    return title;
  }

  public String getCode() {
    return code;
  }

  public void setPath(String path) {
    this.path = path;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || !(obj instanceof ImageGroup)) {
      return false;
    }
    ImageGroup imageGroup = (ImageGroup) obj;
    // When both codes are non-null they compare ignoring case, so "A1" equals "a1". If either code
    // is null, the reference check makes the two groups equal only when both codes are null.
    return (imageGroup.getCode() != null && code != null) ? imageGroup.getCode().toLowerCase().equals(code.toLowerCase()) : imageGroup.getCode() == code;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
