package quarolix.wear.com.main_i_fb;

public final class R {
	
    public static final class string {
        public static final int app_name=0x7f050017;      
    }
}
