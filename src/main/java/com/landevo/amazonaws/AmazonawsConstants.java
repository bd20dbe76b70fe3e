/*
 * Holds static storage and identity settings: a bucket name, a root host suffix and a pool id. The
 * bucket name and root host suffix are not final, so any code can reassign them at runtime.
 */
package com.landevo.amazonaws;

public class AmazonawsConstants {

    public static String BUCKET_NAME = "example-int-dev";
    public static String S3_ROOT = "amazonaws.com";
    public static final String COGNITO_POOL_ID = "us-west-2:COGNITO_POOL_ID_PLACEHOLDER";
}
