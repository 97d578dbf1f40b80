/*
 * Immutable bundle of one spoken announcement: an optional prefix clip, the amount text, an
 * optional suffix clip, and whether the amount is read digit by digit. The nested Builder collects
 * the values and the constructor copies them.
 */
package com.synera.supermarketpos.tts;

import com.synera.supermarketpos.util.StringUtils;

public class SpeechRequest {

    private boolean digitMode;
    private String prefix;
    private String amount;
    private String suffix;

    public static class Builder {
        private boolean digitMode;
        private String prefix;
        private String amount;
        private String suffix;

        public SpeechRequest build() {
            return new SpeechRequest(this);
        }

        public Builder setDigitMode(boolean digitMode) {
            this.digitMode = digitMode;
            return this;
        }

        public Builder setAmount(String amount) {
            // Stores whatever StringUtils.extractGroup returns, not the argument itself, so
            // getAmount reflects that transformation.
            this.amount = StringUtils.extractGroup(amount);
            return this;
        }

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;
        }
    }

    public SpeechRequest(Builder builder) {
        this.prefix = builder.prefix;
        this.amount = builder.amount;
        this.suffix = builder.suffix;
        this.digitMode = builder.digitMode;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isDigitMode() {
        return digitMode;
    }
}
