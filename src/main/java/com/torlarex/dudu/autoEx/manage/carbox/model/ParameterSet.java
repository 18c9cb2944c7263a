/*
 * Immutable holder for eight tire readings: a Float pressure and an Integer temperature for each
 * of the four positions lf, rf, lb and rb.
 */
package com.torlarex.dudu.autoEx.manage.carbox.model;

public class ParameterSet {
    private final Float lfTirePressure;
    private final Integer lfTemp;
    private final Float rfTirePressure;
    private final Integer rfTemp;
    private final Float lbTirePressure;
    private final Integer lbTemp;
    private final Float rbTirePressure;
    private final Integer rbTemp;

    /**
     * Arguments come in lf, rf, lb, rb order, with pressure before temperature for each position;
     * they are stored without checks, and the boxed types let any one of them be null.
     */
    public ParameterSet(Float lfTirePressure, Integer lfTemp, Float rfTirePressure, Integer rfTemp,
                        Float lbTirePressure, Integer lbTemp, Float rbTirePressure, Integer rbTemp) {
        this.lfTirePressure = lfTirePressure;
        this.lfTemp = lfTemp;
        this.rfTirePressure = rfTirePressure;
        this.rfTemp = rfTemp;
        this.lbTirePressure = lbTirePressure;
        this.lbTemp = lbTemp;
        this.rbTirePressure = rbTirePressure;
        this.rbTemp = rbTemp;
    }

    /**
     * Getters use upper-case position prefixes, such as getLBTemp for lbTemp, and return the
     * stored value unchanged.
     */
    public Integer getLBTemp() {
        return lbTemp;
    }

    public Float getLBTirePressure() {
        return lbTirePressure;
    }

    public Integer getLFTemp() {
        return lfTemp;
    }

    public Float getLFTirePressure() {
        return lfTirePressure;
    }

    public Integer getRBTemp() {
        return rbTemp;
    }

    public Float getRBTirePressure() {
        return rbTirePressure;
    }

    public Integer getRFTemp() {
        return rfTemp;
    }

    public Float getRFTirePressure() {
        return rfTirePressure;
    }
}
