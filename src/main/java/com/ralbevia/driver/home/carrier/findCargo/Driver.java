package com.ralbevia.driver.home.carrier.findCargo;

/**
 * A driver of the car team that ChooseCarActivity offers for a dispatch plan.
 */
public class Driver {
    private String driverId;
    private String driverName;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }
}
