/*
 * Reads a JSON array from assets in one piece into static lists that last for the whole process.
 * Albie calls loadApps in each onCreate, and Jay and Gethin then read allAppsArrayList.
 */
package com.pellarix.photoeditor.Filip.Harri;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * The in-house app lists. Each app is a JSON object with its "name" and store "link".
 */
public class Iestyn {
    public static ArrayList<JSONObject> allAppsArrayList = new ArrayList<>();
    public static ArrayList<JSONObject> withBannersArrayList = new ArrayList<>();
    public static ArrayList<JSONObject> commonAllAppsArrayList = new ArrayList<>();
    public static ArrayList<JSONObject> withoutBannersArrayList = new ArrayList<>();

    /**
     * Fills allAppsArrayList from the shipped assets/apps.json, cleared first so a restart does
     * not double it.
     */
    public static void loadApps(Context context) {
        allAppsArrayList.clear();
        try {
            // The \\A delimiter matches only the start of input, so next() returns the whole file
            // as one token.
            Scanner scanner = new Scanner(context.getAssets().open("apps.json"), "UTF-8");
            JSONArray apps = new JSONArray(scanner.useDelimiter("\\A").next());
            scanner.close();
            // getJSONObject throws on an entry that is not an object; the entries before it stay
            // in the list, and the catch ends the loop there.
            for (int i = 0; i < apps.length(); i++) {
                allAppsArrayList.add(apps.getJSONObject(i));
            }
        } catch (Exception e) {
            // Any failure, including a missing or empty file, only prints a stack trace, so
            // callers get a short or empty list and never an exception.
            e.printStackTrace();
        }
    }
}
