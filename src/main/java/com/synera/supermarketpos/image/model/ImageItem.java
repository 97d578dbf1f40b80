package com.synera.supermarketpos.image.model;

import java.io.Serializable;

/**
 * Serializable image entry. Only checked, remark, name and the path (read back as getCode) are
 * kept; the other setters accept a value and drop it.
 */
public class ImageItem implements Serializable {
  private boolean checked;
  private String remark;
  private String name;
  private String path;

  public String getRemark() {
    return remark;
  }

  public String getName() {
    return name;
  }

  public String getCode() {
    return path;
  }

  public boolean isChecked() {
    return checked;
  }

  @Override
  public boolean equals(Object obj) {
    // Items are equal when their names are equal, so this item's name must be non-null.
    if (obj instanceof ImageItem) {
      return name.equals(((ImageItem) obj).getName());
    }
    return false;
  }

  // The value is not stored.
  public void setTime(long time) {
  }

  // The value is not stored.
  public void setMimeType(String mimeType) {
  }

  // The value is not stored.
  public void setSize(int size) {
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public void setPath(String path) {
    this.path = path;
  }
}
