/*
 * Static accessors over Hawk key-value storage for two id strings, a splash-ads flag, the home
 * list, two menu lists and the AUTO_INTERS date, limit and count. Each setter puts a value under a
 * fixed key and each getter reads it back, so the class holds no state of its own. Hawk has to be
 * set up before any of these are called.
 */
package com.lanvitro.world.team_02.localData;

import com.orhanobut.hawk.Hawk;
import com.lanvitro.world.team_02.model.HomeModel;
import com.lanvitro.world.team_02.model.MenuModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LocalDataSource {

    /**
     * Changing any key string makes values stored under the old key unreachable, so earlier saved
     * data would read as unset.
     */
    private static final String HOME = "HOME_v1";
    private static final String MENU = "MENU_V1";
    private static final String MENU2 = "MENU2_V1";
    private static final String AUTO_INTERS_DATE = "AUTO_INTERS_DATE";
    private static final String AUTO_INTERS_LIMIT = "AUTO_INTERS_LIMIT";
    private static final String AUTO_INTERS_COUNT = "AUTO_INTERS_COUNT";

    private static final String STARTAPP_DEVID = "STARTAPP_DEVID";
    private static final String STARTAPP_ID = "STARTAPP_ID_V2";
    private static final String SPLASH_ADS = "SPLASH_ADS";

    public static void setStartappDevid(String status){
        Hawk.put(STARTAPP_DEVID,status);
    }
    public static String getStartappDevid(){
        // Returns an empty string until a value has been stored.
        return Hawk.get(STARTAPP_DEVID,"");
    }
    public static void setStartappId(String status){
        Hawk.put(STARTAPP_ID,status);
    }
    public static String getStartappId(){
        return Hawk.get(STARTAPP_ID,"");
    }
    public static void setSplashAds(boolean status){
        Hawk.put(SPLASH_ADS,status);
    }
    public static boolean getSplashAds(){
        // Returns false until setSplashAds has been called.
        return  Hawk.get(SPLASH_ADS,false);
    }

    public static void setHome(List<HomeModel> home){
        Hawk.put(HOME,home);
    }
    public static List<HomeModel> getHome(){
        // Returns null until setHome has stored a list, so callers must handle null.
        return Hawk.get(HOME,null);
    }

    public static void setMenu(List<MenuModel> menu){
        Hawk.put(MENU,menu);
    }
    public static List<MenuModel> getMenu(){
        // Returns null when no menu has been stored.
        if (Hawk.get(MENU)==null) return null;
        return Hawk.get(MENU,null);
    }
    public static void setMenu2(List<MenuModel> menu){
        Hawk.put(MENU2,menu);
    }
    public static List<MenuModel> getMenu2(){
        if (Hawk.get(MENU2)==null) return null;
        return Hawk.get(MENU2,null);
    }

    // FOR AUTO INTERS
    public static void setAutoIntersDate(Date date){
        Hawk.put(AUTO_INTERS_DATE, date);
    }
    public static Date getAutoIntersDate(){
        // The first read stores the current time, so later reads return that same date until
        // setAutoIntersDate replaces it.
        if (Hawk.get(AUTO_INTERS_DATE) == null) {
            Hawk.put(AUTO_INTERS_DATE, Calendar.getInstance().getTime());
        }
        return Hawk.get(AUTO_INTERS_DATE);
    }
    public static void setAutoIntersLimit(Integer limit){
        Hawk.put(AUTO_INTERS_LIMIT, limit);
    }
    public static Integer getAutoIntersLimit(){
        // Has no default and returns null when never set, so unboxing the result to int would
        // throw a NullPointerException.
        return Hawk.get(AUTO_INTERS_LIMIT);
    }
    public static void setAutoIntersCount(Integer count){
        Hawk.put(AUTO_INTERS_COUNT, count);
    }
    public static Integer getAutoIntersCount(){
        // Like the limit, this is null until setAutoIntersCount has stored a value.
        return Hawk.get(AUTO_INTERS_COUNT);
    }

}
