package com.evdenor.myplaybook.RealmObjects;

import io.realm.RealmObject;

import java.lang.reflect.Field;

/**
 * Expert consensus rankings of one player for one scoring type, linked from Player (standardECR,
 * pprECR, halfECR, dynastyRankings and their expert_ variants). Ranks are ints, 0 when missing;
 * averages and standard deviations are doubles. Queried through link paths such as
 * "standardECR.ecr_position".
 */
public class ECRRankings extends RealmObject {
    public int ecr;
    public int ecr_position;
    public int ecr_ros;
    public int ecr_ros_position;
    public int ecr_ros_all;
    public int ecr_min;
    public int ecr_min_position;
    public int ecr_max;
    public int ecr_max_position;
    public int adp;
    public int adp_position;
    public int ecr_ros_min;
    public int ecr_ros_min_position;
    public int ecr_ros_max;
    public int ecr_ros_max_position;
    public double ecr_avg;
    public double ecr_avg_position;
    public double ecr_std;
    public double ecr_std_position;
    public double ecr_ros_avg;
    public double ecr_ros_avg_position;
    public double ecr_ros_std;
    public double ecr_ros_std_position;

    /**
     * Sets the public field of that name. Unknown names and fields of another type are ignored.
     */
    public void updateInt(String name, int value) {
        try {
            Field field = ECRRankings.class.getField(name);
            field.setInt(this, value);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // not a column of this model
        }
    }

    /**
     * Sets the public field of that name. Unknown names and fields of another type are ignored.
     */
    public void updateDouble(String name, double value) {
        try {
            Field field = ECRRankings.class.getField(name);
            field.setDouble(this, value);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // not a column of this model
        }
    }

    public int getEcr() {
        return ecr;
    }

    public int getEcr_position() {
        return ecr_position;
    }

    public int getEcr_ros() {
        return ecr_ros;
    }

    public int getEcr_ros_position() {
        return ecr_ros_position;
    }

    public int getEcr_ros_all() {
        return ecr_ros_all;
    }
}
