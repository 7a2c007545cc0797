package com.melvolio.flroid.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 输入校验的工具类
 */
public class CheckUtils {

    /**
     * A mainland mobile number: 11 digits, 1 then 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && MOBILE.matcher(mobiles).matches();
    }

    /**
     * Checks an 18-digit resident ID number: its form, the birth date in digits 7-14 (a real day
     * between 1900-01-01 and today) and the check digit (ISO 7064 MOD 11-2; a lowercase x is
     * accepted). Returns "" for a valid number, else the message to show.
     *
     * @throws ParseException when the birth date digits cannot be read as a date
     */
    public static String checkIDCard(String idCard) throws ParseException {
        if (idCard == null || idCard.length() != 18) {
            return "身份证号码应为18位";
        }
        if (!ID_CARD.matcher(idCard).matches()) {
            return "身份证号码格式不正确";
        }
        String birth = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = format.parse(birth);
        // The parse is lenient, so an impossible day such as 19900230 rolls over to another date
        // and no longer formats back to the same digits.
        if (!format.format(date).equals(birth)) {
            return "身份证出生日期无效";
        }
        Calendar earliest = Calendar.getInstance();
        earliest.clear();
        earliest.set(1900, Calendar.JANUARY, 1);
        if (date.before(earliest.getTime()) || date.after(new Date())) {
            return "身份证出生日期不在有效范围";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        if (Character.toUpperCase(idCard.charAt(17)) != ID_CHECK_CODES.charAt(sum % 11)) {
            return "身份证号码校验位错误";
        }
        return "";
    }
}
