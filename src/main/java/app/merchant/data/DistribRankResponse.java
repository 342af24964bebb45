/*
 * Holds a ranking reply. msg has brankList, one row per ranked user, and distrib_info, a single
 * summary block. The two shapes type ranking differently: RankItem keeps it as an int, while
 * DistribInfoSummary keeps it as a string, so comparing them needs a conversion.
 */
package app.merchant.data;

import java.io.Serializable;
import java.util.List;

public class DistribRankResponse implements Serializable {

    public DistribRankData msg;
    public boolean error;
    public String errormsg;
    public int code;

    public DistribRankData getMsg() {
        return msg;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public int getCode() {
        return code;
    }

    public boolean isError() {
        return error;
    }

    public static class DistribRankData implements Serializable{

        /**
         * Rows keep the order the reply gives; nothing here sorts them by ranking.
         */
        public List<RankItem> brankList;
        public DistribInfoSummary distrib_info;

        public List<RankItem> getBrankList() {
            return brankList;
        }

        public DistribInfoSummary getDistrib_info() {
            return distrib_info;
        }

        public static class RankItem implements Serializable{

            public String userid;
            public int ranking;
            /**
             * accumulative is a string in both the row and the summary, so numeric sorting or sums
             * need parsing first.
             */
            public String accumulative;
            public String username;
            public String logo;

            public String getUserid() {
                return userid;
            }

            public int getRanking() {
                return ranking;
            }

            public String getAccumulative() {
                return accumulative;
            }

            public String getUsername() {
                return username;
            }

            public String getLogo() {
                return logo;
            }
        }

        public static class DistribInfoSummary implements Serializable{

            /**
             * A String, unlike RankItem.ranking; a value that is never set is null rather than 0.
             */
            public String ranking;
            public String username;
            public String logo;
            public String accumulative;

            public String getRanking() {
                return ranking;
            }

            public String getUsername() {
                return username;
            }

            public String getLogo() {
                return logo;
            }

            public String getAccumulative() {
                return accumulative;
            }
        }
    }
}
