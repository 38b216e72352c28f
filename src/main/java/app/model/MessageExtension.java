/*
 * Holds one message extension's criticalityIndicator, data, id and name, plus a static table
 * mapping each property name to a PropertyValidator. The table starts with the entries of
 * PropertyHolder.registry and gains one validator per property, each tying a getter, a setter and
 * a value converter to a rule and to metadata naming a delegate (OBJECT or STRING) and a context
 * (THIS or T). getValidators returns that one table for every instance, and each setter stores its
 * argument after ObjectUtils.nullIfEmpty.
 */
package app.model;

import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import java.util.HashMap;
import java.util.Map;

public final class MessageExtension extends PropertyHolder implements ValidatedObject {

	/**
	 * Keyed by property name and shared by all instances; it is filled once while the class
	 * initialises and handed out by getValidators without a copy.
	 */
	protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS = new HashMap<>();

	// Validators of this type's properties, on top of the inherited ones.
	static {
		// Inherited entries go in first, so if PropertyHolder.registry already holds a key such as
		// "id" or "name", the put below replaces it with this class's validator.
		VALIDATORS.putAll(PropertyHolder.registry);

		// criticalityIndicator is coerced by BooleanCoercer and checked by the BOOLEAN rule, with
		// a single OBJECT delegate in the THIS context and no arguments.
		PropertyValidator criticalityIndicatorValidator = new PropertyValidator<>();
		criticalityIndicatorValidator.setGetter(new CriticalityIndicatorGetter());
		criticalityIndicatorValidator.setSetter(new CriticalityIndicatorSetter());
		criticalityIndicatorValidator.setValueConverter(new BooleanCoercer());
		criticalityIndicatorValidator.setMapped();
		criticalityIndicatorValidator.setRule(ValidationRules.BOOLEAN);
		PropertyValidator.ValidatorMetadata.Builder criticalityIndicatorObject = new PropertyValidator.ValidatorMetadata.Builder();
		criticalityIndicatorObject.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
		criticalityIndicatorObject.addContext(PropertyValidator.ValidatorContext.THIS);
		criticalityIndicatorValidator.addMetadata(criticalityIndicatorObject.build());
		VALIDATORS.put("criticalityIndicator", criticalityIndicatorValidator);

		// data takes any object: ObjectCoercer converts it, the OBJECT rule checks it, and its
		// only metadata is OBJECT in THIS with no arguments.
		PropertyValidator dataValidator = new PropertyValidator<>();
		dataValidator.setGetter(new MessageExtensionDataGetter());
		dataValidator.setSetter(new MessageExtensionDataSetter());
		dataValidator.setValueConverter(new ObjectCoercer());
		dataValidator.setMapped();
		dataValidator.setRule(ValidationRule.OBJECT);
		PropertyValidator.ValidatorMetadata.Builder dataObject = new PropertyValidator.ValidatorMetadata.Builder();
		dataObject.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
		dataObject.addContext(PropertyValidator.ValidatorContext.THIS);
		dataValidator.addMetadata(dataObject.build());
		VALIDATORS.put("data", dataValidator);

		// id is the only property here with an ALLOW_EMPTY argument, passed as a
		// MessageExtensionIdAllowEmptyCheck object rather than a fixed Boolean.
		PropertyValidator idValidator = new PropertyValidator<>();
		idValidator.setGetter(new MessageExtensionIdGetter());
		idValidator.setSetter(new MessageExtensionIdSetter());
		idValidator.setValueConverter(new MessageExtensionIdConverter());
		idValidator.setMapped();
		idValidator.setRule(ValidationRule.STRING);
		PropertyValidator.ValidatorMetadata.Builder idObject = new PropertyValidator.ValidatorMetadata.Builder();
		idObject.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
		idObject.addContext(PropertyValidator.ValidatorContext.THIS);
		idObject.addArgument(ConstraintKey.ALLOW_EMPTY, new MessageExtensionIdAllowEmptyCheck());
		idValidator.addMetadata(idObject.build());
		// Length bounds go to the STRING delegate in context T; for example a 65-character id
		// exceeds MAX_LENGTH 64.
		PropertyValidator.ValidatorMetadata.Builder idString = new PropertyValidator.ValidatorMetadata.Builder();
		idString.setDelegate(PropertyValidator.ValidationDelegate.STRING);
		idString.addContext(PropertyValidator.ValidatorContext.T);
		idString.addArgument(ConstraintKey.MAX_LENGTH, Integer.valueOf(64));
		idString.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
		idValidator.addMetadata(idString.build());
		VALIDATORS.put("id", idValidator);

		// name uses the same bounds of 1 and 64 as id but lists its STRING metadata before its
		// OBJECT metadata and has no ALLOW_EMPTY argument.
		PropertyValidator nameValidator = new PropertyValidator<>();
		nameValidator.setGetter(new NameGetter());
		nameValidator.setSetter(new NameSetter());
		nameValidator.setValueConverter(new MessageExtensionNameConverter());
		nameValidator.setMapped();
		nameValidator.setRule(ValidationRule.STRING);
		PropertyValidator.ValidatorMetadata.Builder nameString = new PropertyValidator.ValidatorMetadata.Builder();
		nameString.setDelegate(PropertyValidator.ValidationDelegate.STRING);
		nameString.addContext(PropertyValidator.ValidatorContext.T);
		nameString.addArgument(ConstraintKey.MAX_LENGTH, Integer.valueOf(64));
		nameString.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
		nameValidator.addMetadata(nameString.build());
		PropertyValidator.ValidatorMetadata.Builder nameObject = new PropertyValidator.ValidatorMetadata.Builder();
		nameObject.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
		nameObject.addContext(PropertyValidator.ValidatorContext.THIS);
		nameValidator.addMetadata(nameObject.build());
		VALIDATORS.put("name", nameValidator);
	}

	private Boolean criticalityIndicator;
	private Object data;
	private String id;
	private String name;

	/**
	 * Returns the static map itself, so a caller that adds or removes an entry changes validation
	 * for every MessageExtension.
	 */
	@Override
	public Map<String, PropertyValidator<Validatable>> getValidators() {
		return VALIDATORS;
	}

	public void setName(String name) {
		this.name = ObjectUtils.nullIfEmpty(name);
	}

	public Boolean getCriticalityIndicator() {
		return criticalityIndicator;
	}

	public Object getData() {
		return data;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setCriticalityIndicator(Boolean criticalityIndicator) {
		this.criticalityIndicator = ObjectUtils.nullIfEmpty(criticalityIndicator);
	}

	public void setData(Object data) {
		this.data = ObjectUtils.nullIfEmpty(data);
	}

	public void setId(String id) {
		this.id = ObjectUtils.nullIfEmpty(id);
	}
}
