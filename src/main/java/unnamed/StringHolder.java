/*
 * A single static string shared process-wide; null until set.
 */
package unnamed;

public class StringHolder {
    public static String value;

   public static String getValue(){
        return value;
    }

public static void setValue(String s){
        value = s;
}
}
