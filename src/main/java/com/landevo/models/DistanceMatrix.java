/*
 * Caches bus, walking and driving times between pairs of points in shared preferences under the
 * "DISTANCE_MATRIX" key, stored as a Gson JSON array. Each entry is keyed by an id built from the
 * current point and the rounded target point. getCurrentDistanceMatrix looks an entry up, and
 * updateDistanceMatrix adds new entries or refreshes incomplete ones. The list holds at most 10
 * entries, and the oldest is dropped first. A time value of "error" counts as a failed lookup: it
 * still counts as present for saving, but makes a cached entry eligible to be overwritten.
 */
package com.landevo.models;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.NumberUtils;
import com.landevo.utils.SharedPreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DistanceMatrix {

    /**
     * Cache key produced by generateDistanceMatrixId; it is null on instances that were never
     * stored.
     */
    private String mId;

    /**
     * The three times are free-form strings; null or empty means missing and the literal "error"
     * marks a failed value.
     */
    private String mBusTime;
    private String mWalkTime;
    private String mDrivingTime;

    /**
     * The current point's coordinates are used as they are, while only the target's are passed
     * through NumberUtils.roundFloorDouble, so entries are matched on the exact current point.
     */
    public static String generateDistanceMatrixId(LatLng currentPoint, LatLng targetPoint) {
        return String.format("%s-%s-%s-%s",
                currentPoint.latitude,
                currentPoint.longitude,
                NumberUtils.roundFloorDouble(targetPoint.latitude),
                NumberUtils.roundFloorDouble(targetPoint.longitude)
        );
    }

    /**
     * Returns an empty list when nothing is stored; otherwise it deserialises the whole JSON array
     * into a new list on each call.
     */
    private static ArrayList<DistanceMatrix> getDistanceMatricesList(Context context) {
        ArrayList<DistanceMatrix> distanceMatrixList = new ArrayList<>();
        String dmsString = SharedPreferenceHelper.getSharedPreferenceString(context, "DISTANCE_MATRIX", null);
        if (KotlinUtils.Companion.textIsNotEmpty(dmsString)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<DistanceMatrix>>() {
            }.getType();
            distanceMatrixList = gson.fromJson(dmsString, type);
        }
        return distanceMatrixList;
    }

    /**
     * Returns the cached entry for this pair of points, or a new empty instance with a null id
     * when none matches.
     */
    public static DistanceMatrix getCurrentDistanceMatrix(Context context, LatLng currentPoint, LatLng targetPoint) {
        DistanceMatrix distanceMatrix = new DistanceMatrix();
        String dmString = SharedPreferenceHelper.getSharedPreferenceString(context, "DISTANCE_MATRIX", null);
        if (KotlinUtils.Companion.textIsNotEmpty(dmString)) {
            String targetPointId = DistanceMatrix.generateDistanceMatrixId(currentPoint, targetPoint);
            ArrayList<DistanceMatrix> distanceMatrixList = DistanceMatrix.getDistanceMatricesList(context);
            // There is no break, so if duplicate ids were ever stored, the last match in the list
            // would be returned.
            for (DistanceMatrix dm : distanceMatrixList) {
                if (dm.getId().equals(targetPointId)) {
                    distanceMatrix = dm;
                }
            }
        }
        return distanceMatrix;
    }

    /**
     * Stores distanceMatrix only when all three times are non-empty. An unseen pair is appended; a
     * cached entry that is missing a time or holds "error" gets its times overwritten; a complete
     * error-free entry is left unchanged.
     */
    public static void updateDistanceMatrix(Context context, DistanceMatrix distanceMatrix, LatLng currentPoint, LatLng targetPoint) {
        if (distanceMatrix.isFullData()) {
            DistanceMatrix currentDistanceMatrix = DistanceMatrix.getCurrentDistanceMatrix(context, currentPoint, targetPoint);
            String targetPointId = DistanceMatrix.generateDistanceMatrixId(currentPoint, targetPoint);
            ArrayList<DistanceMatrix> distanceMatrixList = DistanceMatrix.getDistanceMatricesList(context);
            // An empty or null id means the lookup found nothing, so this pair of points is new.
            if (KotlinUtils.Companion.textIsEmptyOrNull(currentDistanceMatrix.getId()) || !currentDistanceMatrix.getId().equals(targetPointId)) {
                distanceMatrix.setId(targetPointId);
                distanceMatrixList.add(distanceMatrix);
                // Trims from the front, where the oldest entries sit: with 10 stored and one
                // added, size 11 drops index 0 and leaves 10.
                while (distanceMatrixList.size() > 10) {
                    distanceMatrixList.remove(0);
                }
                SharedPreferenceHelper.setSharedPreferenceString(context, "DISTANCE_MATRIX", new Gson().toJson(distanceMatrixList));
            } else if (!currentDistanceMatrix.isFullDataAndNoError()) {
                // Works on the freshly read list and saves the whole list again after changing the
                // one matching entry.
                for (int i = 0; i < distanceMatrixList.size(); i++) {
                    DistanceMatrix dm = distanceMatrixList.get(i);
                    if (dm.getId().equals(targetPointId)) {
                        dm.copyDistanceMatrix(distanceMatrix);
                        SharedPreferenceHelper.setSharedPreferenceString(context, "DISTANCE_MATRIX", new Gson().toJson(distanceMatrixList));
                        break;
                    }
                }
            }
        }
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getBusTime() {
        return mBusTime;
    }

    public void setBusTime(String busTime) {
        mBusTime = busTime;
    }

    /**
     * True only for text that is present and is not the "error" marker.
     */
    public Boolean busTimeIsNotEmptyOrError() {
        return KotlinUtils.Companion.textIsNotEmpty(mBusTime) && !mBusTime.equals("error");
    }

    public String getWalkTime() {
        return mWalkTime;
    }

    public void setWalkTime(String walkingTime) {
        mWalkTime = walkingTime;
    }

    public String getDrivingTime() {
        return mDrivingTime;
    }

    public void setDrivingTime(String drivingTime) {
        mDrivingTime = drivingTime;
    }

    public Boolean walkTimeIsNotEmptyOrError() {
        return KotlinUtils.Companion.textIsNotEmpty(mWalkTime) && !mWalkTime.equals("error");
    }

    public Boolean drivingTimeIsNotEmptyOrError() {
        return KotlinUtils.Companion.textIsNotEmpty(mDrivingTime) && !mDrivingTime.equals("error");
    }

    /**
     * Only checks for presence, so an "error" value still counts as data here.
     */
    private Boolean isFullData() {
        return KotlinUtils.Companion.textIsNotEmpty(mBusTime) && KotlinUtils.Companion.textIsNotEmpty(mWalkTime) && KotlinUtils.Companion.textIsNotEmpty(mDrivingTime);
    }

    private Boolean isFullDataAndNoError() {
        return busTimeIsNotEmptyOrError() && walkTimeIsNotEmptyOrError() && drivingTimeIsNotEmptyOrError();
    }

    /**
     * Copies the three times only; the receiver keeps its own id.
     */
    private void copyDistanceMatrix(DistanceMatrix distanceMatrix) {
        setBusTime(distanceMatrix.getBusTime());
        setWalkTime(distanceMatrix.getWalkTime());
        setDrivingTime(distanceMatrix.getDrivingTime());
    }

}
