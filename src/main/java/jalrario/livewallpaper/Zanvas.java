package jalrario.livewallpaper;

/**
 * Ad and store constants that MainActivity hands to the ad library. The ad unit ids are left
 * empty: no ad account belongs to this build. Developer_name is the store developer id that
 * More Apps opens.
 */
public class Zanvas {
    public static String Developer_name = "Jalrario";

    public static String tx = "";
    public static String inter1 = "";
    public static String inter2 = "";
    public static String banner1 = "";
    public static String banner2 = "";
    public static String nativeid = "";
    public static String nativeid2 = "";

    public static String Appid = "";

    public static String AppOpen = "";

    public static String RewardedAd = "";
    public static String InrewardedAd = "";

    public static String One = "";
    public static String Two = "";
    public static String Link = "";
}
