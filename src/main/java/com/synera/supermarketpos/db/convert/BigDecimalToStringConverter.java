/*
 * Persists BigDecimal amounts as decimal text and parses them back, treating a missing value as
 * zero in both directions.
 */
package com.synera.supermarketpos.db.convert;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.math.BigDecimal;

public class BigDecimalToStringConverter implements PropertyConverter<BigDecimal, String> {
    @Override
    public String convertToDatabaseValue(BigDecimal entityProperty) {
        // A null amount is written as "0", so this converter never stores a null column.
        entityProperty = entityProperty != null ? entityProperty : new BigDecimal(0);
        // toString keeps the scale, so 12.50 is stored as "12.50". It may also use exponent form
        // such as "1E+3", which the BigDecimal(String) constructor accepts on read.
        return entityProperty.toString();
    }

    @Override
    public BigDecimal convertToEntityProperty(String databaseValue) {
        // Null or empty text reads back as zero.
        if (TextUtils.isEmpty(databaseValue)) {
            return new BigDecimal(0);
        } else {
            // Text that is not a valid number makes this constructor throw NumberFormatException.
            return new BigDecimal(databaseValue);
        }
    }
}
