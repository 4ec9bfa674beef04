package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Part of the stand-in for Baidu Map search: the place list it searches instead of Baidu's
 * servers, read once from places.json beside this class. A place matches a keyword when its name,
 * address, district or tags contain it, and a city when the city's Chinese or English name is the
 * one asked for (a trailing "市" is ignored).
 */
public final class PlaceList {
    private static List<PoiInfo> places;
    private static List<String> tags;
    private static List<String> englishCities;

    private PlaceList() {
    }

    /**
     * The places of the city (all cities when it is blank) that match the keyword, in file order.
     */
    public static synchronized List<PoiInfo> search(String city, String keyword) {
        load();
        List<PoiInfo> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        // This is a plain case-insensitive substring match on local data, unlike Baidu's server
        // search.
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < places.size(); i++) {
            PoiInfo place = places.get(i);
            if (!inCity(place, englishCities.get(i), city)) {
                continue;
            }
            if (contains(place.name, key) || contains(place.address, key)
                    || contains(place.area, key) || contains(tags.get(i), key)) {
                found.add(place);
            }
        }
        return found;
    }

    /**
     * The place with this uid, or null.
     */
    public static synchronized PoiInfo find(String uid) {
        load();
        for (PoiInfo place : places) {
            if (place.uid.equals(uid)) {
                return place;
            }
        }
        return null;
    }

    /**
     * Distance in metres between two points (haversine formula).
     */
    public static double distance(LatLng a, LatLng b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    /**
     * One page of a list: page numbers start at 0.
     */
    public static <T> List<T> page(List<T> list, int pageNum, int pageCapacity) {
        int from = Math.max(0, pageNum) * pageCapacity;
        if (from >= list.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageCapacity)));
    }

    private static boolean inCity(PoiInfo place, String englishCity, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String wanted = cityName(city);
        return cityName(place.city).equals(wanted) || cityName(englishCity).equals(wanted);
    }

    private static String cityName(String city) {
        String name = city.trim().toLowerCase(Locale.ROOT);
        if (name.endsWith("市")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    private static void load() {
        if (places != null) {
            return;
        }
        places = new ArrayList<>();
        tags = new ArrayList<>();
        englishCities = new ArrayList<>();
        // Only places.json is searched. A missing or unreadable file is printed, and the places
        // read so far are kept and never reloaded.
        try (InputStream in = PlaceList.class.getResourceAsStream("places.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo place = new PoiInfo();
                place.uid = o.getString("uid");
                place.name = o.getString("name");
                place.address = o.getString("address");
                place.city = o.getString("city");
                place.area = o.getString("district");
                place.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                places.add(place);
                tags.add(o.optString("tags", ""));
                englishCities.add(o.optString("city_en", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
