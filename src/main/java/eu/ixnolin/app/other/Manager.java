/*
 * Stores favourite Model entries as a single JSON string in the PREFS shared preferences, under
 * the key favs. Every method reads the whole list through getFavs, and any change writes a full
 * replacement through saveFavs. Two entries count as the same when their name, age and img, joined
 * as text, are equal.
 */
package eu.ixnolin.app.other;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Manager {

    public static void saveFavs(Context context, ArrayList<Model> favs) {
        Gson gson = new Gson();
        String json = gson.toJson(favs);

        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getFavs call right afterwards sees the new list.
        context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("favs", json)
                .apply();
    }

    public static ArrayList<Model> getFavs(Context context) {
        Gson gson = new Gson();
        String json = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE).getString("favs", null);
        Type t = new TypeToken<List<Model>>(){}.getType();
        ArrayList<Model> objects = gson.fromJson(json, t);

        // When no favs key is stored, this returns a new empty list, so callers can loop over it
        // and add to it without null checks.
        if (json == null)
            return new ArrayList<>();

        return objects;
    }

    public static boolean isFav(Context context, Model model) {
        ArrayList<Model> objects = Manager.getFavs(context);

        for (Model m : objects) {
            // The three fields are joined with no separator; for name Ann, age 25 and img 7, both
            // sides read Ann257.
            String n1 = m.name + m.age + String.valueOf(m.img);
            String n2 = model.name + model.age + String.valueOf(model.img);

            if (n1.equals(n2)) return true;
        }

        return false;
    }

    public static void addFav(Context context, Model model) {
        ArrayList<Model> objects = Manager.getFavs(context);
        // Appends without checking isFav; the like button in ModelAdapter checks isFav before it
        // calls this.
        objects.add(model);

        Manager.saveFavs(context, objects);
    }

    public static void removeFav(Context context, Model model) {
        ArrayList<Model> objects = Manager.getFavs(context);
        ArrayList<Model> sobjects = new ArrayList<>();

        for (Model m : objects) {
            String n1 = m.name + m.age + String.valueOf(m.img);
            String n2 = model.name + model.age + String.valueOf(model.img);

            // Keeps only the entries that do not match, so one call removes every copy with the
            // same key.
            if (!n1.equals(n2)) sobjects.add(m);
        }

        Manager.saveFavs(context, sobjects);
    }
}
