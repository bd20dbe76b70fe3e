/*
 * Builds navigation actions for two global destinations, a web view host and a map, each as a
 * NavDirections object that pairs an action id with a Bundle of arguments. The static factories
 * take the required strings and return a new action whose private constructor rejects null.
 * Callers may then chain setters for optional values before navigation reads getActionId and
 * getArguments. Each action keeps its values in a private map, and getArguments turns that map
 * into a Bundle, filling defaults for optional web view arguments that were never set. Equality
 * and hashing cover every argument plus the action id.
 */
package com.landevo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class JobDetailNavigationDirections {
  private JobDetailNavigationDirections() {
  }

  /**
   * @param webUrl web url content
   * @param title toolbar title
   */
  @NonNull
  public static ActionGlobalWebViewHostActivity actionGlobalWebViewHostActivity(
      @NonNull String webUrl, @NonNull String title) {
    return new ActionGlobalWebViewHostActivity(webUrl, title);
  }

  /**
   * @param lat latitude
   * @param lng longitude
   */
  @NonNull
  public static ActionGlobalGoogleMaps actionGlobalGoogleMaps(@NonNull String lat,
      @NonNull String lng) {
    return new ActionGlobalGoogleMaps(lat, lng);
  }

  /**
   * url and title are required strings; pageName, content and hasCloseButton are optional. Every
   * setter returns this, so calls chain after actionGlobalWebViewHostActivity.
   */
  public static class ActionGlobalWebViewHostActivity implements NavDirections {
    /**
     * An optional key stays absent until its setter runs, which is how getArguments and equals
     * tell unset from set.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalWebViewHostActivity(@NonNull String webUrl, @NonNull String title) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      // Stored under "url", not "webUrl"; getUrl, the Bundle key and the error message all use
      // that name.
      this.arguments.put("url", webUrl);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ActionGlobalWebViewHostActivity setUrl(@NonNull String webUrl) {
      if (webUrl == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", webUrl);
      return this;
    }

    @NonNull
    public ActionGlobalWebViewHostActivity setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionGlobalWebViewHostActivity setPageName(@Nullable String pageName) {
      // Null is accepted and stored, so the key becomes present with a null value. getArguments
      // then writes null, the same result as never calling this setter.
      this.arguments.put("pageName", pageName);
      return this;
    }

    @NonNull
    public ActionGlobalWebViewHostActivity setContent(@Nullable String content) {
      this.arguments.put("content", content);
      return this;
    }

    @NonNull
    public ActionGlobalWebViewHostActivity setHasCloseButton(boolean hasCloseButton) {
      // Kept boxed as a Boolean in the untyped map; getArguments and getHasCloseButton unbox it.
      this.arguments.put("hasCloseButton", hasCloseButton);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // url and title are written only when present, which holds for every instance because the
      // constructor stores both or throws.
      if (arguments.containsKey("url")) {
        String webUrl = (String) arguments.get("url");
        __result.putString("url", webUrl);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      // Optional keys are always written, so the receiving side always finds all five keys: a
      // missing pageName or content becomes null, and a missing hasCloseButton becomes false. For
      // example, the factory called with url "u" and title "t" and no setters gives url=u,
      // title=t, pageName=null, content=null, hasCloseButton=false.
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

    @Override
    public int getActionId() {
      // NavController looks up the action to run by this resource id; equals and hashCode include
      // it.
      return R.id.action_global_webViewHostActivity;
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
      // Returns null both when pageName was never set and when it was set to null; only equals,
      // through containsKey, tells these apart.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalWebViewHostActivity that = (ActionGlobalWebViewHostActivity) object;
      // Presence then value is compared for each key in turn. So an action whose pageName was set
      // to null differs from one where it was never set, even though both getters return null and
      // getArguments gives the same bundle.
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
      // Checked last; getActionId returns the same constant for every instance of this class, so
      // it never decides the result here.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the five arguments and the action id with the 31-multiplier scheme. An unset
      // string contributes 0 and hasCloseButton contributes 1 or 0. Presence is not hashed, which
      // stays consistent with equals because instances equal there also have equal values.
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getPageName() != null ? getPageName().hashCode() : 0);
      result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
      result = 31 * result + (getHasCloseButton() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWebViewHostActivity(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", title=" + getTitle()
          + ", pageName=" + getPageName()
          + ", content=" + getContent()
          + ", hasCloseButton=" + getHasCloseButton()
          + "}";
    }
  }

  /**
   * Holds the two required coordinates as strings and has no optional arguments, so its bundle
   * carries only lat and lng.
   */
  public static class ActionGlobalGoogleMaps implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null lat before storing anything, then checks lng, so once construction succeeds
     * the map holds both keys.
     */
    private ActionGlobalGoogleMaps(@NonNull String lat, @NonNull String lng) {
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
    }

    @NonNull
    public ActionGlobalGoogleMaps setLat(@NonNull String lat) {
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      return this;
    }

    @NonNull
    public ActionGlobalGoogleMaps setLng(@NonNull String lng) {
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys exist after construction, so the bundle always carries lat and lng, the same two
      // keys GoogleMapsArgs.fromBundle requires.
      if (arguments.containsKey("lat")) {
        String lat = (String) arguments.get("lat");
        __result.putString("lat", lat);
      }
      if (arguments.containsKey("lng")) {
        String lng = (String) arguments.get("lng");
        __result.putString("lng", lng);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_googleMaps;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLat() {
      return (String) arguments.get("lat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLng() {
      return (String) arguments.get("lng");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionGlobalGoogleMaps that = (ActionGlobalGoogleMaps) object;
      if (arguments.containsKey("lat") != that.arguments.containsKey("lat")) {
        return false;
      }
      if (getLat() != null ? !getLat().equals(that.getLat()) : that.getLat() != null) {
        return false;
      }
      if (arguments.containsKey("lng") != that.arguments.containsKey("lng")) {
        return false;
      }
      if (getLng() != null ? !getLng().equals(that.getLng()) : that.getLng() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For action id a and String.hashCode h, the result is 31*(31*(31+h(lat))+h(lng))+a, with
      // int arithmetic wrapping on overflow.
      result = 31 * result + (getLat() != null ? getLat().hashCode() : 0);
      result = 31 * result + (getLng() != null ? getLng().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalGoogleMaps(actionId=" + getActionId() + "){"
          + "lat=" + getLat()
          + ", lng=" + getLng()
          + "}";
    }
  }
}
