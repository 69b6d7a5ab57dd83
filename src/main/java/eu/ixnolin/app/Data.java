/*
 * Builds a random selection of Model entries for display. getItems creates twenty fixed entries,
 * each from a resource string, a number and a drawable, and shuffles them. data then keeps the
 * first of the shuffled list and includes each later one on a coin flip, so each call can yield a
 * different subset in a random order.
 */
package eu.ixnolin.app;

import android.content.Context;

import eu.ixnolin.app.other.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Data {

    /**
     * Returns between one and twenty models. With twenty items, about 10.5 are kept on average:
     * one guaranteed, plus nineteen kept at one half each.
     */
    public static ArrayList<Model> data(Context context) {
        ArrayList<Model> data = new ArrayList<>();
        ArrayList<Model> items = getItems(context);
        // The first shuffled item is always kept, so the result is never empty; this relies on
        // getItems returning at least one entry.
        data.add(items.get(0));
        if (items.size() > 1) {
            Random random = new Random();
            for (int i = 1; i < items.size(); i++) {
                if (random.nextBoolean()) {
                    data.add(items.get(i));
                }
            }
        }
        return data;
    }

    private static ArrayList<Model> getItems(Context context) {
        ArrayList<Model> models = new ArrayList<>();
        models.add(new Model(context.getString(R.string.b1), 23, R.drawable.b1));
        models.add(new Model(context.getString(R.string.b2), 19, R.drawable.b2));
        models.add(new Model(context.getString(R.string.b3), 24, R.drawable.b3));
        models.add(new Model(context.getString(R.string.b4), 21, R.drawable.b4));
        models.add(new Model(context.getString(R.string.b5), 22, R.drawable.b5));
        models.add(new Model(context.getString(R.string.b6), 27, R.drawable.b6));
        models.add(new Model(context.getString(R.string.b7), 28, R.drawable.b7));
        models.add(new Model(context.getString(R.string.b8), 29, R.drawable.b8));
        models.add(new Model(context.getString(R.string.b9), 26, R.drawable.b9));
        models.add(new Model(context.getString(R.string.b10), 18, R.drawable.b10));
        models.add(new Model(context.getString(R.string.g1), 18, R.drawable.g1));
        models.add(new Model(context.getString(R.string.g2), 29, R.drawable.g2));
        models.add(new Model(context.getString(R.string.g3), 30, R.drawable.g3));
        models.add(new Model(context.getString(R.string.g4), 18, R.drawable.g4));
        models.add(new Model(context.getString(R.string.g5), 24, R.drawable.g5));
        models.add(new Model(context.getString(R.string.g6), 28, R.drawable.g6));
        models.add(new Model(context.getString(R.string.g7), 24, R.drawable.g7));
        models.add(new Model(context.getString(R.string.g8), 27, R.drawable.g8));
        models.add(new Model(context.getString(R.string.g9), 21, R.drawable.g9));
        models.add(new Model(context.getString(R.string.g10), 25, R.drawable.g10));
        // This shuffle decides both which entry is guaranteed a place in data and the order of the
        // result.
        Collections.shuffle(models);
        return models;
    }

}
