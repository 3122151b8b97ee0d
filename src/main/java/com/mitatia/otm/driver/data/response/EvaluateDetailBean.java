/*
 * Holds one evaluation: a title and a list of nested ScoreResListBean rows, each pairing an
 * assessment name with its score.
 */
package com.mitatia.otm.driver.data.response;

import java.util.List;

public class EvaluateDetailBean {

    private String title;
    private List<ScoreResListBean> scoreResList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns null until setScoreResList runs.
     */
    public List<ScoreResListBean> getScoreResList() {
        return scoreResList;
    }

    public void setScoreResList(List<ScoreResListBean> scoreResList) {
        this.scoreResList = scoreResList;
    }

    public static class ScoreResListBean {

        private String assessName;
        /**
         * The score is kept as text, so sorting or summing scores needs a parse first; as strings,
         * "10" sorts before "9".
         */
        private String assessScore;

        public String getAssessName() {
            return assessName;
        }

        public void setAssessName(String assessName) {
            this.assessName = assessName;
        }

        public String getAssessScore() {
            return assessScore;
        }

        public void setAssessScore(String assessScore) {
            this.assessScore = assessScore;
        }
    }
}
