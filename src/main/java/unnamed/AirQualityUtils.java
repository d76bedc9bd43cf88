/*
 * Maps an integer air quality index to a display label, a drawable resource and a color resource.
 * All three static methods use the same six inclusive bands: up to 50, 100, 150, 200 and 300, and
 * anything above 300.
 */
package unnamed;

import com.taldalin.tianqi.R;

public class AirQualityUtils {


    /**
     * Returns an empty string for zero or negative input, and otherwise the decoded label of the
     * band the value falls in. Upper bounds are inclusive, so 50 gets the first label and 51 the
     * second.
     */
    public static String getAirQualityText(int airAqi) {

        if (airAqi <= 0) {
            return "";
        }

        String airLever;

        if (airAqi <= 50) {
            // 0～50
            airLever = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (airAqi <= 100) {
            // 51～100
            airLever = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (airAqi <= 150) {
            // 101～150
            airLever = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (airAqi <= 200) {
            // 151～200
            airLever = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (airAqi <= 300) {
            // 201～300
            airLever = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            airLever = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return airLever;
    }

    public static int getAirQualityIcon(int airAqi) {
        // Unlike the text lookup, a non-positive index does not give an empty result; it reuses
        // the first band's drawable. For example, 120 fails the first two tests and lands in the
        // third branch.
        if (airAqi <= 0) {
            return R.drawable.qj_bg_air_you;
        }

        int airDra;

        if (airAqi <= 50) {
            // 0～50
            airDra = R.drawable.qj_bg_air_you;
        } else if (airAqi <= 100) {
            // 51～100
            airDra = R.drawable.qj_bg_air_liang;
        } else if (airAqi <= 150) {
            // 101～150
            airDra = R.drawable.oqj_bg_air_qingdu;
        } else if (airAqi <= 200) {
            // 151～200
            airDra = R.drawable.qj_bg_air_medium;
        } else if (airAqi <= 300) {
            // 201～300
            airDra = R.drawable.qjqj_bg_air_severe;
        } else {
            airDra = R.drawable.qj_bg_air_yanzhong;
        }

        return airDra;
    }


    public static int getAirQualityColor(int airAqi) {
        // A non-positive index also falls back to the first band's color, so the icon and the
        // color stay paired for every input.
        if (airAqi <= 0) {
            return R.color.color_air_you;
        }

        int airColor;

        if (airAqi <= 50) {
            // 0～50
            airColor = R.color.color_air_you;
        } else if (airAqi <= 100) {
            // 51～100
            airColor = R.color.color_air_liang;
        } else if (airAqi <= 150) {
            // 101～150
            airColor = R.color.color_air_qingdu;
        } else if (airAqi <= 200) {
            // 151～200
            airColor = R.color.color_air_medium;
        } else if (airAqi <= 300) {
            // 201～300
            airColor = R.color.color_air_severe;
        } else {
            airColor = R.color.color_air_yanzhong;
        }

        return airColor;
    }
}
