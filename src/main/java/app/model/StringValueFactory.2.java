package app.model;

import app.model.validation.Mapper;

final class StringValueFactory
implements Mapper<Object, Object>
{
  /**
   * Builds a new StringValue per call and gives it the raw input.
   */
  @Override
  public Object apply(Object paramObject) {
    StringValue stringValue = new StringValue();
    stringValue.setRawValue(paramObject);
    return stringValue;
  }
}
