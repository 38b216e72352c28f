/*
 * Wraps a String: setRawValue keeps the raw input through the superclass first, then stores
 * StringUtils.asString of it as the value.
 */
package app.model;

import app.model.validation.StringUtils;
import app.model.validation.ValueHolder;

public final class StringValue extends ValueHolder<String> {


  public StringValue() {}


  @Override
  public void setRawValue(Object paramObject) {
    super.setRawValue(paramObject);
    setValue(StringUtils.asString(paramObject));
  }


  public StringValue(String paramString) {
    setValue(paramString);
  }
}
