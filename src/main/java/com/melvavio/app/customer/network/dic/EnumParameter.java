/*
 * Request parameter names, where getDesc gives the string to use. Several constants differ from
 * their text, so look up the value rather than guessing from the name: CARMILEAGE is mileage,
 * CAROILCAPACITY is capacity, PIC is picture and NAMEPLATEIMG is nameplateImage.
 */
package com.melvavio.app.customer.network.dic;

public enum EnumParameter {
    OFFLINE("offline"),
    STAMP("stamp"),
    TOKEN("token"),
    DATA("data"),
    USERNAME("username"),
    PASSWORD("password"),
    NEWPASSWORD("newPassword"),
    OLDPASSWORD("oldPassword"),
    DAY("day"),
    WITHITEMS("withItems"),
    OLDSTATUS("oldStatus"),
    NEWSTATUS("newStatus"),
    ORDERID("orderId"),
    REASONID("reasonId"),
    PAYTYPE("payType"),
    VIN("vin"),
    EIN("ein"),
    CARMILEAGE("mileage"),
    CAROILCAPACITY("capacity"),
    CARPLATENUMBER("carPlateNumber"),
    CARENGINENUMBER("enginenumber"),
    PREDICTEDNEXTMAINTAINDATE("predictedNextMaintainDate"),
    PLATENUMBER("plateNumber"),
    VINIMAGE("vinImage"),
    NAMEPLATEIMG("nameplateImage"),
    PICTYPE("picType"),
    PIC("picture"),
    DESC("desc"),
    LOCALVERSION("localVersion"),
    CHECKRESULT("checkResult"),
    ORIGIN("origin"),
    DESTINATION("destination"),
    OPERATIONTIME("operationTime"),
    CATEID("cateId"),
    ITEMID("itemId"),
    ONLINE("online"),
    STEP("step"),
    CANCELREASONID("cancelReasonId"),
    REMARK("remark")
    ;

    /**
     * Assigned only in the constructor.
     */
    private String desc;

    private EnumParameter(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return this.desc;
    }
}
