/*
 * Holds a lookup reply as an error code, a reason string and a nested result of 32 string fields,
 * each with a plain getter and setter. Both classes are Serializable with their own fixed
 * serialVersionUID, so an instance can pass whole through Java serialization, and nothing here
 * checks or converts a value.
 */
package com.fenmerex.migratorybirds.android.bean;

import java.io.Serializable;

/**
 * The outer field names keep their underscores in the accessors, e.g. getError_code.
 */
public class VinResultEntity implements Serializable {

    private static final long serialVersionUID = -687692749724111391L;
    /**
     * error_code is an int, so when never set it reads 0, the same as an explicit 0; reason and
     * result start null.
     */
    private int error_code;
    private String reason;
    /**
     * result starts null, so callers check getResult() before calling any of its getters.
     */
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it holds no reference to an outer instance and serializes on its own; its
     * serialVersionUID is separate from the outer one, and each must stay fixed for older streams
     * to load.
     */
    public static class ResultBean implements Serializable {

        private static final long serialVersionUID = -1647836152115578940L;
        /**
         * Field names keep their uppercase forms; under JavaBeans rules getCJMC maps to property
         * CJMC because its first two letters are capitals, while getVin maps to vin, unlike the
         * field Vin.
         */
        private String Vin;
        private String CJMC;
        private String PP;
        private String CX;
        private String PL;
        private String FDJXH;
        private String BSQLX;
        private String DWS;
        private String PFBZ;
        private String CLDM;
        private String SSNF;
        private String TCNF;
        private String ZDJG;
        /**
         * NLevelID and LevelId are two separate fields that differ in letter case as well as
         * prefix; getNLevelID and getLevelId keep those spellings, so mixing them up returns the
         * wrong value.
         */
        private String NLevelID;
        private String SSYF;
        private String SCNF;
        private String NK;
        private String CXI;
        private String XSMC;
        private String CLLX;
        private String JB;
        private String GL;
        private String QDFS;
        private String RYLX;
        private String RYBH;
        private String BSQMS;
        private String ZWS;
        private String CMS;
        private String CSXS;
        private String LevelId;
        /**
         * VINNF is separate from Vin; getVINNF reads the uppercase field and getVin reads Vin.
         */
        private String VINNF;
        private String FDJGS;

        /**
         * Accessors are listed in a different order from the fields and only copy values in and
         * out, with no trimming or null checks.
         */
        public String getLevelId() {
            return LevelId;
        }

        public void setLevelId(String LevelId) {
            this.LevelId = LevelId;
        }

        public String getVin() {
            return Vin;
        }

        public void setVin(String Vin) {
            this.Vin = Vin;
        }

        public String getVINNF() {
            return VINNF;
        }

        public void setVINNF(String VINNF) {
            this.VINNF = VINNF;
        }

        public String getCJMC() {
            return CJMC;
        }

        public void setCJMC(String CJMC) {
            this.CJMC = CJMC;
        }

        public String getPP() {
            return PP;
        }

        public void setPP(String PP) {
            this.PP = PP;
        }

        public String getCX() {
            return CX;
        }

        public void setCX(String CX) {
            this.CX = CX;
        }

        public String getPL() {
            return PL;
        }

        public void setPL(String PL) {
            this.PL = PL;
        }

        public String getFDJXH() {
            return FDJXH;
        }

        public void setFDJXH(String FDJXH) {
            this.FDJXH = FDJXH;
        }

        public String getBSQLX() {
            return BSQLX;
        }

        public void setBSQLX(String BSQLX) {
            this.BSQLX = BSQLX;
        }

        public String getDWS() {
            return DWS;
        }

        public void setDWS(String DWS) {
            this.DWS = DWS;
        }

        public String getPFBZ() {
            return PFBZ;
        }

        public void setPFBZ(String PFBZ) {
            this.PFBZ = PFBZ;
        }

        public String getCLDM() {
            return CLDM;
        }

        public void setCLDM(String CLDM) {
            this.CLDM = CLDM;
        }

        public String getSSNF() {
            return SSNF;
        }

        public void setSSNF(String SSNF) {
            this.SSNF = SSNF;
        }

        public String getTCNF() {
            return TCNF;
        }

        public void setTCNF(String TCNF) {
            this.TCNF = TCNF;
        }

        public String getZDJG() {
            return ZDJG;
        }

        public void setZDJG(String ZDJG) {
            this.ZDJG = ZDJG;
        }

        public String getNLevelID() {
            return NLevelID;
        }

        public void setNLevelID(String NLevelID) {
            this.NLevelID = NLevelID;
        }

        public String getSSYF() {
            return SSYF;
        }

        public void setSSYF(String SSYF) {
            this.SSYF = SSYF;
        }

        public String getSCNF() {
            return SCNF;
        }

        public void setSCNF(String SCNF) {
            this.SCNF = SCNF;
        }

        public String getNK() {
            return NK;
        }

        public void setNK(String NK) {
            this.NK = NK;
        }

        public String getCXI() {
            return CXI;
        }

        public void setCXI(String CXI) {
            this.CXI = CXI;
        }

        public String getXSMC() {
            return XSMC;
        }

        public void setXSMC(String XSMC) {
            this.XSMC = XSMC;
        }

        public String getCLLX() {
            return CLLX;
        }

        public void setCLLX(String CLLX) {
            this.CLLX = CLLX;
        }

        public String getJB() {
            return JB;
        }

        public void setJB(String JB) {
            this.JB = JB;
        }

        public String getCSXS() {
            return CSXS;
        }

        public void setCSXS(String CSXS) {
            this.CSXS = CSXS;
        }

        public String getCMS() {
            return CMS;
        }

        public void setCMS(String CMS) {
            this.CMS = CMS;
        }

        public String getZWS() {
            return ZWS;
        }

        public void setZWS(String ZWS) {
            this.ZWS = ZWS;
        }

        public String getGL() {
            return GL;
        }

        public void setGL(String GL) {
            this.GL = GL;
        }

        public String getRYLX() {
            return RYLX;
        }

        public void setRYLX(String RYLX) {
            this.RYLX = RYLX;
        }

        public String getBSQMS() {
            return BSQMS;
        }

        public void setBSQMS(String BSQMS) {
            this.BSQMS = BSQMS;
        }

        public String getRYBH() {
            return RYBH;
        }

        public void setRYBH(String RYBH) {
            this.RYBH = RYBH;
        }

        public String getQDFS() {
            return QDFS;
        }

        public void setQDFS(String QDFS) {
            this.QDFS = QDFS;
        }

        public String getFDJGS() {
            return FDJGS;
        }

        /**
         * Like every setter here, it stores the given string as is, including null or empty text.
         */
        public void setFDJGS(String FDJGS) {
            this.FDJGS = FDJGS;
        }
    }
}
