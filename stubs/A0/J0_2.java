// Stand-in for consent types, each with its bundle key.
package A0;

public enum J0_2 {
    AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage"), AD_USER_DATA("ad_user_data");

    final String key;

    J0_2(String key) {
        this.key = key;
    }
}
