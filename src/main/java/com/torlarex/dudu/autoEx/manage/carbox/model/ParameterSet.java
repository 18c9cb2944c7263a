package com.torlarex.dudu.autoEx.manage.carbox.model;

/**
 * Immutable set of eight nullable values, each kept exactly as passed.
 */
public class ParameterSet {
    private final Float floatA;
    private final Integer intB;
    private final Float floatC;
    private final Integer intD;
    private final Float floatE;
    private final Integer intF;
    private final Float floatG;
    private final Integer intH;

    /**
     * Arguments alternate Float and Integer, so a swapped pair of the same type still compiles;
     * keep the order.
     */
    public ParameterSet(Float floatA, Integer intB, Float floatC, Integer intD,
                        Float floatE, Integer intF, Float floatG, Integer intH) {
        this.floatA = floatA;
        this.intB = intB;
        this.floatC = floatC;
        this.intD = intD;
        this.floatE = floatE;
        this.intF = intF;
        this.floatG = floatG;
        this.intH = intH;
    }

    public Integer getLBTemp() {
        return intF;
    }

    public Float getLBTirePressure() {
        return floatE;
    }

    public Integer getLFTemp() {
        return intB;
    }

    public Float getLFTirePressure() {
        return floatA;
    }

    public Integer getRBTemp() {
        return intH;
    }

    public Float getRBTirePressure() {
        return floatG;
    }

    public Integer getRFTemp() {
        return intD;
    }

    public Float getRFTirePressure() {
        return floatC;
    }
}
