/*
 * All the named formatters end in two-decimal half-up rounding. The string ones parse with
 * BigDecimal, so no binary rounding creeps in.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices of the pay and shopping pages, in yuan with two decimals ("9.9" shows "9.90"). A price the server sends
 * as text that is no number shows as it came.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(String price) {
        // A null or blank price shows as "0.00".
        if (price == null || price.trim().isEmpty()) {
            return formatMoney(0);
        }
        try {
            // Parses the trimmed text, so "9.995" gives "10.00". toPlainString turns "1E+3" into
            // "1000.00" rather than exponent form.
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Returns the original text, untrimmed.
            return price;
        }
    }

    public static String formatPrice(String price) {
        return format(price);
    }

    public static String formatCommodityPrice(String price) {
        return format(price);
    }

    public static String formatTitle(String price) {
        return format(price);
    }

    public static String formatMoney(double amount) {
        // BigDecimal.valueOf goes through the double's shortest text, so 0.1 formats as "0.10".
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatTotal(double amount) {
        return formatMoney(amount);
    }
}
