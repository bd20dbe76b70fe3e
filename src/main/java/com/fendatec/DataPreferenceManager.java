/*
 * Holds one process-wide job list in a static field; setListJob replaces the reference and
 * getListJob returns it.
 */
package com.fendatec;

import com.landevo.models.JobModel;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DataPreferenceManager {
    private static List<JobModel> mListJob = new ArrayList<>();

    public static List<JobModel> getListJob() {
        return mListJob;
    }

    public static void setListJob(List<JobModel> list) {
        mListJob = list;
    }
}
