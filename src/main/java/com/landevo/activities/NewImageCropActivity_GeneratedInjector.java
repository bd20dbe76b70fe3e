/*
 * Lets a Hilt component inject the crop activity's fields through one method.
 */
package com.landevo.activities;

public interface NewImageCropActivity_GeneratedInjector {
  void injectNewImageCropActivity(NewImageCropActivity newImageCropActivity);
}
