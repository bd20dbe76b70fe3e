package com.landevo.amazonaws;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

/**
 * Builds the S3 transfer utility used to upload chat photos, with credentials from the Cognito
 * identity pool in AmazonawsConstants.
 */
public class AmazonawsUtil {

    private static TransferUtility sTransferUtility;

    private AmazonawsUtil() {
    }

    public static synchronized TransferUtility getTransferUtility(Context context) {
        if (sTransferUtility == null) {
            Context appContext = context.getApplicationContext();
            CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                    appContext, AmazonawsConstants.COGNITO_POOL_ID, Regions.US_WEST_2);
            // The bucket's region is the one named in its S3 root URL.
            Regions bucketRegion = AmazonawsConstants.S3_ROOT.contains(Regions.US_WEST_1.getName())
                    ? Regions.US_WEST_1 : Regions.US_WEST_2;
            AmazonS3Client s3Client = new AmazonS3Client(credentialsProvider, Region.getRegion(bucketRegion));
            sTransferUtility = TransferUtility.builder()
                    .context(appContext)
                    .s3Client(s3Client)
                    .build();
        }
        return sTransferUtility;
    }
}
