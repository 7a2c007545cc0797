package com.ralbevia.driver.home.carrier.findCargo;

/**
 * A vehicle (its id and plate number) that ChooseCarActivity and SelectVehiAndDriActivity offer
 * for a dispatch plan.
 */
public class Plate {
    private String vehicleId;
    private String plateNo;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
