/*
 * Stand-in for the freight app's server (the real one can't be had): certifications, and the back
 * office's review of them.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.Arrays;

import static stubserver.Reply.obj;

/**
 * Personal, enterprise and driver certification of the owner and the carrier roles. The stand-in
 * is the back office too: a submission is reviewed as it arrives. A complete one (every field the
 * form requires) is approved, status "3"; an incomplete one is rejected, status "2", with each
 * missing field's status "2" so the form lets it be filled again.
 */
final class Certification {
    static final String CONSIGNOR_PERSONAL = "consignorPersonal", CONSIGNOR_ENTERPRISE = "consignorEnterprise",
            CARRIER_PERSONAL = "carrierPersonal", CARRIER_ENTERPRISE = "carrierEnterprise", DRIVER = "driver";

    private static final String[] ENTERPRISE_FIELDS = {"company_name", "company_no_path", "enterprise_img",
            "legal_person_img", "manager_name", "manager_phone"};
    private static final String[] ENTERPRISE_REQUIRED = {"company_name", "company_no_path", "enterprise_img"};

    /** Field statuses: the status key, the field it reviews, and (marked "+name") the form's name field with it. */
    private static final String[][] FIELD_STATUSES = {{"head_img_status", "head_img"},
            {"identity_no_name_status", "identity_no", "+name"}, {"driving_license_img_status", "driving_license_img"},
            {"company_name_status", "company_name"}, {"company_no_path_status", "company_no_path"}};

    static void register(Routes r) {
        r.add("/main/consignorPersonalCertification", c -> submit(c, CONSIGNOR_PERSONAL,
                new String[]{"consignor_name", "identity_no", "head_img", "visit_card_img"},
                new String[]{"consignor_name", "identity_no", "head_img"}));
        r.add("/main/carrierPersonalCertification", c -> submit(c, CARRIER_PERSONAL,
                new String[]{"carrier_name", "identity_no", "head_img", "visit_card_img", "qualification_certificate"},
                new String[]{"carrier_name", "identity_no", "head_img"}));
        r.add("/main/driverCertification", c -> submit(c, DRIVER,
                new String[]{"driver_name", "identity_no", "head_img", "driving_license_img", "visit_card_img",
                        "qualification_certificate"},
                new String[]{"driver_name", "identity_no", "head_img", "driving_license_img"}));
        r.add("/main/consignorEnterpriseCertification", c -> submit(c, CONSIGNOR_ENTERPRISE, ENTERPRISE_FIELDS, ENTERPRISE_REQUIRED));
        r.add("/main/carrierEnterpriseCertification", c -> submit(c, CARRIER_ENTERPRISE, ENTERPRISE_FIELDS, ENTERPRISE_REQUIRED));
        r.add("/main/queryConsignorPersonalCert", Certification::queryConsignorPersonalCert);
        r.add("/main/queryCarrierPersonalCert", Certification::queryCarrierPersonalCert);
        r.add("/main/queryConsignorEnterpriseCert", Certification::queryConsignorEnterpriseCert);
        r.add("/main/queryCarrierEnterpriseCert", Certification::queryCarrierEnterpriseCert);
        r.add("/main/queryDriverCertification", Certification::queryDriverCertification);
    }

    /**
     * Stores the submission of one kind (fields[0] is the form's name field), reviewed: its status,
     * and the status of each reviewed field the form has.
     */
    static Reply submit(Call c, String kind, String[] fields, String[] required) {
        JsonObject cert = new JsonObject();
        for (String key : fields) {
            cert.addProperty(key, c.str(key));
        }
        boolean complete = true;
        for (String key : required) {
            complete &= !c.str(key).isEmpty();
        }
        cert.addProperty("status", complete ? "3" : "2");
        for (String[] status : FIELD_STATUSES) {
            if (Arrays.asList(fields).contains(status[1])) {
                cert.addProperty(status[0], review(c, status[1], status.length > 2 ? fields[0] : status[1]));
            }
        }
        c.user().certs.put(kind, cert);
        return Reply.ok("提交成功", complete ? "认证已通过" : "认证未通过，请补全资料后重新提交");
    }

    /** "3" when both fields are filled, else "2". */
    private static String review(Call c, String key, String other) {
        return c.str(key).isEmpty() || c.str(other).isEmpty() ? "2" : "3";
    }

    /** A field status of a kind: "0" while nothing was submitted. */
    private static String fieldStatus(User user, String kind, String key) {
        return user.certs.containsKey(kind) ? user.certField(kind, key) : "0";
    }

    /** Owner type: 2 an approved company, 1 an approved person, 0 neither. */
    static int consignorType(User user) {
        return "3".equals(user.certStatus(CONSIGNOR_ENTERPRISE)) ? 2 : "3".equals(user.certStatus(CONSIGNOR_PERSONAL)) ? 1 : 0;
    }

    /** The carrier's personal status: a driver inside a motorcade (type 3) is reviewed by the driver certification. */
    static String carrierPersonalStatus(User user) {
        return user.carrierType == 3 ? user.certStatus(DRIVER) : user.certStatus(CARRIER_PERSONAL);
    }

    static Reply queryConsignorPersonalCert(Call c) {
        User u = c.user();
        return Reply.ok(obj("consignor_type", consignorType(u),
                "enterprise_auth_status", u.certStatus(CONSIGNOR_ENTERPRISE),
                "personal_auth_status", u.certStatus(CONSIGNOR_PERSONAL),
                "consignor_name", u.certField(CONSIGNOR_PERSONAL, "consignor_name"),
                "identity_no", u.certField(CONSIGNOR_PERSONAL, "identity_no"),
                "identity_no_name_status", fieldStatus(u, CONSIGNOR_PERSONAL, "identity_no_name_status"),
                "head_img", u.certField(CONSIGNOR_PERSONAL, "head_img"),
                "head_img_status", fieldStatus(u, CONSIGNOR_PERSONAL, "head_img_status"),
                "visit_card_img", u.certField(CONSIGNOR_PERSONAL, "visit_card_img")));
    }

    static Reply queryCarrierPersonalCert(Call c) {
        User u = c.user();
        return Reply.ok(obj("carrier_type", u.carrierType,
                "enterprise_auth_status", u.certStatus(CARRIER_ENTERPRISE),
                "personal_auth_status", carrierPersonalStatus(u),
                "carrier_name", u.certField(CARRIER_PERSONAL, "carrier_name"),
                "identity_no", u.certField(CARRIER_PERSONAL, "identity_no"),
                "identity_no_name_status", fieldStatus(u, CARRIER_PERSONAL, "identity_no_name_status"),
                "head_img", u.certField(CARRIER_PERSONAL, "head_img"),
                "head_img_status", fieldStatus(u, CARRIER_PERSONAL, "head_img_status"),
                "visit_card_img", u.certField(CARRIER_PERSONAL, "visit_card_img"),
                "qualification_certificate", u.certField(CARRIER_PERSONAL, "qualification_certificate")));
    }

    static Reply queryConsignorEnterpriseCert(Call c) {
        User u = c.user();
        JsonObject result = enterprise(u, CONSIGNOR_ENTERPRISE);
        result.addProperty("consignor_type", consignorType(u));
        result.addProperty("personal_auth_status", u.certStatus(CONSIGNOR_PERSONAL));
        return Reply.ok(result);
    }

    static Reply queryCarrierEnterpriseCert(Call c) {
        User u = c.user();
        JsonObject result = enterprise(u, CARRIER_ENTERPRISE);
        result.addProperty("carrier_type", u.carrierType);
        result.addProperty("personal_auth_status", carrierPersonalStatus(u));
        return Reply.ok(result);
    }

    private static JsonObject enterprise(User u, String kind) {
        JsonObject result = new JsonObject();
        for (String key : ENTERPRISE_FIELDS) {
            result.addProperty(key, u.certField(kind, key));
        }
        result.addProperty("company_name_status", fieldStatus(u, kind, "company_name_status"));
        result.addProperty("company_no_path_status", fieldStatus(u, kind, "company_no_path_status"));
        result.addProperty("enterprise_auth_status", u.certStatus(kind));
        return result;
    }

    static Reply queryDriverCertification(Call c) {
        User u = c.user();
        return Reply.ok(obj("driver_name", u.certField(DRIVER, "driver_name"),
                "identity_no", u.certField(DRIVER, "identity_no"),
                "identity_no_name_status", fieldStatus(u, DRIVER, "identity_no_name_status"),
                "driver_auth_status", u.certStatus(DRIVER),
                "personal_auth_status", u.certStatus(DRIVER),
                "driving_license_img", u.certField(DRIVER, "driving_license_img"),
                "driving_license_img_status", fieldStatus(u, DRIVER, "driving_license_img_status"),
                "identity_back_img", u.certField(DRIVER, "identity_back_img"),
                "qualification_certificate", u.certField(DRIVER, "qualification_certificate"),
                "visit_card_img", u.certField(DRIVER, "visit_card_img"),
                "head_img", u.certField(DRIVER, "head_img"),
                "head_img_status", fieldStatus(u, DRIVER, "head_img_status")));
    }

    private Certification() {
    }
}
