package com.landevo;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.landevo.feature.main.model.NoNavStartScreen;

import java.io.Serializable;
import java.util.HashMap;

public class NoBottomTabNavGraphArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private NoBottomTabNavGraphArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoBottomTabNavGraphArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoBottomTabNavGraphArgs fromBundle(@NonNull Bundle bundle) {
    NoBottomTabNavGraphArgs __result = new NoBottomTabNavGraphArgs();
    bundle.setClassLoader(NoBottomTabNavGraphArgs.class.getClassLoader());
    if (bundle.containsKey("startScreen")) {
      NoNavStartScreen startScreen;
      if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
        startScreen = (NoNavStartScreen) bundle.get("startScreen");
      } else {
        throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startScreen", startScreen);
    } else {
      __result.arguments.put("startScreen", NoNavStartScreen.JOB_DETAILS);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public NoNavStartScreen getStartScreen() {
    return (NoNavStartScreen) arguments.get("startScreen");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("startScreen")) {
      NoNavStartScreen startScreen = (NoNavStartScreen) arguments.get("startScreen");
      if (Parcelable.class.isAssignableFrom(NoNavStartScreen.class) || startScreen == null) {
        __result.putParcelable("startScreen", Parcelable.class.cast(startScreen));
      } else if (Serializable.class.isAssignableFrom(NoNavStartScreen.class)) {
        __result.putSerializable("startScreen", Serializable.class.cast(startScreen));
      } else {
        throw new UnsupportedOperationException(NoNavStartScreen.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("startScreen", NoNavStartScreen.JOB_DETAILS);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @NonNull
    public NoBottomTabNavGraphArgs build() {
      NoBottomTabNavGraphArgs result = new NoBottomTabNavGraphArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStartScreen(@NonNull NoNavStartScreen startScreen) {
      if (startScreen == null) {
        throw new IllegalArgumentException("Argument \"startScreen\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startScreen", startScreen);
      return this;
    }
  }
}
