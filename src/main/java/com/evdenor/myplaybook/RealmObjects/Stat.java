package com.evdenor.myplaybook.RealmObjects;

import io.realm.RealmObject;

import java.lang.reflect.Field;

/**
 * A player's season stats or projections. The public fields are named like the keys of the stats
 * feed, and every one must be a double: callers fill them through updateDouble for each name
 * returned by Stat.class.getFields().
 */
public class Stat extends RealmObject {
    public double points;
    public double points_ppr;
    public double points_half;
    public double pass_att;
    public double pass_cmp;
    public double pass_yds;
    public double pass_tds;
    public double pass_ints;
    public double rush_att;
    public double rush_yds;
    public double rush_tds;
    public double rec_rec;
    public double rec_tgts;
    public double rec_yds;
    public double rec_tds;
    public double fumbles;
    public double fg;
    public double fga;
    public double xpt;

    /**
     * Sets the public field of that name. Unknown names are ignored.
     */
    public void updateDouble(String name, double value) {
        try {
            Field field = Stat.class.getField(name);
            field.setDouble(this, value);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // not a column of this model
        }
    }

    /**
     * The public field of that name, or 0 for an unknown name.
     */
    public double getDouble(String name) {
        try {
            return Stat.class.getField(name).getDouble(this);
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return 0;
        }
    }
}
