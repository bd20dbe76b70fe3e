package com.landevo;

import java.util.HashMap;
import java.util.Map;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.landevo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 51106000;
  public static final String VERSION_NAME = "5.11.6";
  public static final String AGENT_VERSION_NAME = "5.11.6";
  public static final String CHAT_ORG_ID = "CHAT_ORG_ID_PLACEHOLDER";
  public static final String CHAT_DEVELOPMENT_ID = "CHAT_DEVELOPMENT_ID_PLACEHOLDER";
  public static final String CHAT_BUTTON_ID = "CHAT_BUTTON_ID_PLACEHOLDER";
  public static final String CHAT_LIVE_AGENT_POD = "d.la2-c1-ph2.salesforceliveagent.com";
  public static final String WONOLO_DEFAULT_ENDPOINT = "api.staffing-service.example";
  public static final Map<String, Boolean> LocalFlags = new HashMap<String, Boolean>() {};
}
