/**
 * Stand-in for the ad library's ad config answer (the library is not served): the ad positions (rl), each with its
 * settings and its ads (rdi), under the short field names of the config's JSON.
 */
package com.comm.ads.config.bean;

import java.util.List;

public class OsConfigBean {
    private List<AdListBean> rl;

    public List<AdListBean> getRl() { return rl; }

    /** One ad position: its id (rpid), settings and ads. */
    public static class AdListBean {
        private String rpid;
        private List<AdItemBean> rdi;
        private ExtraBean re;
        private int rrt;
        private int rs;
        private String rrs;
        private String rt;
        private int rio;
        private int sidd;
        private int smd;
        private int rnum;
        private int sts;

        public String getRpid() { return rpid; }
        public List<AdItemBean> getRdi() { return rdi; }
        public ExtraBean getRe() { return re; }
        public int getRrt() { return rrt; }
        public int getRs() { return rs; }
        public String getRrs() { return rrs; }
        public String getRt() { return rt; }
        public int getRio() { return rio; }
        public int getSidd() { return sidd; }
        public int getSmd() { return smd; }
        public int getRnum() { return rnum; }
        public int getSts() { return sts; }
    }

    /** One ad of a position: its link, id, source, content id, counts, server time, type and click position. */
    public static class AdItemBean {
        private String rai;
        private String rid;
        private String ru;
        private String rcid;
        private int mst;
        private long mstr;
        private int to;
        private int cp;

        public String getRai() { return rai; }
        public String getRid() { return rid; }
        public String getRu() { return ru; }
        public String getRcid() { return rcid; }
        public int getMst() { return mst; }
        public long getMstr() { return mstr; }
        public int getTo() { return to; }
        public int getCp() { return cp; }
    }

    /** The extra settings of a position. */
    public static class ExtraBean {
        private int aot;
        private int dst;
        private int ic;
        private int osmt;
        private int rst;
        private int stcs;

        public int getAot() { return aot; }
        public int getDst() { return dst; }
        public int getIc() { return ic; }
        public int getOsmt() { return osmt; }
        public int getRst() { return rst; }
        public int getStcs() { return stcs; }
    }
}
