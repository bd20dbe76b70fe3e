package com.landevo.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewHostActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebViewHostActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebViewHostActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewHostActivityArgs fromBundle(@NonNull Bundle bundle) {
    WebViewHostActivityArgs __result = new WebViewHostActivityArgs();
    bundle.setClassLoader(WebViewHostActivityArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pageName")) {
      String pageName;
      pageName = bundle.getString("pageName");
      __result.arguments.put("pageName", pageName);
    } else {
      __result.arguments.put("pageName", null);
    }
    if (bundle.containsKey("content")) {
      String content;
      content = bundle.getString("content");
      __result.arguments.put("content", content);
    } else {
      __result.arguments.put("content", null);
    }
    if (bundle.containsKey("hasCloseButton")) {
      boolean hasCloseButton;
      hasCloseButton = bundle.getBoolean("hasCloseButton");
      __result.arguments.put("hasCloseButton", hasCloseButton);
    } else {
      __result.arguments.put("hasCloseButton", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewHostActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebViewHostActivityArgs __result = new WebViewHostActivityArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      url = savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pageName")) {
      String pageName;
      pageName = savedStateHandle.get("pageName");
      __result.arguments.put("pageName", pageName);
    } else {
      __result.arguments.put("pageName", null);
    }
    if (savedStateHandle.contains("content")) {
      String content;
      content = savedStateHandle.get("content");
      __result.arguments.put("content", content);
    } else {
      __result.arguments.put("content", null);
    }
    if (savedStateHandle.contains("hasCloseButton")) {
      boolean hasCloseButton;
      hasCloseButton = savedStateHandle.get("hasCloseButton");
      __result.arguments.put("hasCloseButton", hasCloseButton);
    } else {
      __result.arguments.put("hasCloseButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getPageName() {
    return (String) arguments.get("pageName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getContent() {
    return (String) arguments.get("content");
  }

  @SuppressWarnings("unchecked")
  public boolean getHasCloseButton() {
    return (boolean) arguments.get("hasCloseButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("pageName")) {
      String pageName = (String) arguments.get("pageName");
      __result.putString("pageName", pageName);
    } else {
      __result.putString("pageName", null);
    }
    if (arguments.containsKey("content")) {
      String content = (String) arguments.get("content");
      __result.putString("content", content);
    } else {
      __result.putString("content", null);
    }
    if (arguments.containsKey("hasCloseButton")) {
      boolean hasCloseButton = (boolean) arguments.get("hasCloseButton");
      __result.putBoolean("hasCloseButton", hasCloseButton);
    } else {
      __result.putBoolean("hasCloseButton", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("pageName")) {
      String pageName = (String) arguments.get("pageName");
      __result.set("pageName", pageName);
    } else {
      __result.set("pageName", null);
    }
    if (arguments.containsKey("content")) {
      String content = (String) arguments.get("content");
      __result.set("content", content);
    } else {
      __result.set("content", null);
    }
    if (arguments.containsKey("hasCloseButton")) {
      boolean hasCloseButton = (boolean) arguments.get("hasCloseButton");
      __result.set("hasCloseButton", hasCloseButton);
    } else {
      __result.set("hasCloseButton", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewHostActivityArgs that = (WebViewHostActivityArgs) object;
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("pageName") != that.arguments.containsKey("pageName")) {
      return false;
    }
    if (getPageName() != null ? !getPageName().equals(that.getPageName()) : that.getPageName() != null) {
      return false;
    }
    if (arguments.containsKey("content") != that.arguments.containsKey("content")) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (arguments.containsKey("hasCloseButton") != that.arguments.containsKey("hasCloseButton")) {
      return false;
    }
    if (getHasCloseButton() != that.getHasCloseButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getHasCloseButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewHostActivityArgs{"
        + "url=" + getUrl()
        + ", title=" + getTitle()
        + ", pageName=" + getPageName()
        + ", content=" + getContent()
        + ", hasCloseButton=" + getHasCloseButton()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebViewHostActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String url, @NonNull String title) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public WebViewHostActivityArgs build() {
      WebViewHostActivityArgs result = new WebViewHostActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPageName(@Nullable String pageName) {
      this.arguments.put("pageName", pageName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContent(@Nullable String content) {
      this.arguments.put("content", content);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHasCloseButton(boolean hasCloseButton) {
      this.arguments.put("hasCloseButton", hasCloseButton);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getPageName() {
      return (String) arguments.get("pageName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getContent() {
      return (String) arguments.get("content");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getHasCloseButton() {
      return (boolean) arguments.get("hasCloseButton");
    }
  }
}
