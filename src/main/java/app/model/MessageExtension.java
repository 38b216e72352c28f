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

/**
 * Holds the four extension properties; validation reads and writes each through the VALIDATORS
 * entry keyed by its property name.
 */
public final class MessageExtension extends PropertyHolder implements ValidatedObject {

	/**
	 * Shared by every instance and filled once by the static block; getValidators hands out this
	 * same map, not a copy.
	 */
	protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS = new HashMap<>();

	// Validators of this type's properties, on top of the inherited ones.
	static {
		// Inherited entries go in first, so a put below under the same name replaces the inherited
		// validator.
		VALIDATORS.putAll(PropertyHolder.registry);

		PropertyValidator criticalityIndicatorValidator = new PropertyValidator<>();
		criticalityIndicatorValidator.getter(new MessageExtensionCriticalityIndicatorGetter());
		criticalityIndicatorValidator.setter(new MessageExtensionCriticalityIndicatorSetter());
		criticalityIndicatorValidator.converter(new MessageExtensionCriticalityIndicatorConverter());
		// Each of the four properties here is marked required and gets an object constraint
		// evaluated against this instance.
		criticalityIndicatorValidator.markRequired();
		criticalityIndicatorValidator.lookup(ValidationRules.BOOLEAN);
		PropertyValidator.ValidatorMetadata.Builder criticalityIndicatorObject = new PropertyValidator.ValidatorMetadata.Builder();
		criticalityIndicatorObject.on(PropertyValidator.ValidationDelegate.OBJECT);
		criticalityIndicatorObject.with(PropertyValidator.ValidatorContext.THIS);
		criticalityIndicatorValidator.constraint(criticalityIndicatorObject.build());
		VALIDATORS.put("criticalityIndicator", criticalityIndicatorValidator);

		PropertyValidator dataValidator = new PropertyValidator<>();
		dataValidator.getter(new MessageExtensionDataGetter());
		dataValidator.setter(new MessageExtensionDataSetter());
		dataValidator.converter(new MessageExtensionDataConverter());
		dataValidator.markRequired();
		dataValidator.lookup(ValidationRule.OBJECT);
		PropertyValidator.ValidatorMetadata.Builder dataObject = new PropertyValidator.ValidatorMetadata.Builder();
		dataObject.on(PropertyValidator.ValidationDelegate.OBJECT);
		dataObject.with(PropertyValidator.ValidatorContext.THIS);
		dataValidator.constraint(dataObject.build());
		VALIDATORS.put("data", dataValidator);

		PropertyValidator idValidator = new PropertyValidator<>();
		idValidator.getter(new MessageExtensionIdGetter());
		idValidator.setter(new MessageExtensionIdSetter());
		idValidator.converter(new MessageExtensionIdConverter());
		idValidator.markRequired();
		idValidator.lookup(ValidationRule.STRING);
		PropertyValidator.ValidatorMetadata.Builder idObject = new PropertyValidator.ValidatorMetadata.Builder();
		idObject.on(PropertyValidator.ValidationDelegate.OBJECT);
		idObject.with(PropertyValidator.ValidatorContext.THIS);
		// Of the four properties, only id's object constraint carries an allow-empty check.
		idObject.param(ConstraintKey.ALLOW_EMPTY, new MessageExtensionIdAllowEmptyCheck());
		idValidator.constraint(idObject.build());
		PropertyValidator.ValidatorMetadata.Builder idString = new PropertyValidator.ValidatorMetadata.Builder();
		idString.on(PropertyValidator.ValidationDelegate.STRING);
		idString.with(PropertyValidator.ValidatorContext.T);
		// Example: an id of 65 characters is over the MAX_LENGTH of 64.
		idString.param(ConstraintKey.MAX_LENGTH, Integer.valueOf(64));
		idString.param(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
		idValidator.constraint(idString.build());
		VALIDATORS.put("id", idValidator);

		PropertyValidator nameValidator = new PropertyValidator<>();
		nameValidator.getter(new MessageExtensionNameGetter());
		nameValidator.setter(new MessageExtensionNameSetter());
		nameValidator.converter(new MessageExtensionNameConverter());
		nameValidator.markRequired();
		nameValidator.lookup(ValidationRule.STRING);
		// Same 1 to 64 length bounds as id, but the string constraint is added before the object
		// one.
		PropertyValidator.ValidatorMetadata.Builder nameString = new PropertyValidator.ValidatorMetadata.Builder();
		nameString.on(PropertyValidator.ValidationDelegate.STRING);
		nameString.with(PropertyValidator.ValidatorContext.T);
		nameString.param(ConstraintKey.MAX_LENGTH, Integer.valueOf(64));
		nameString.param(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
		nameValidator.constraint(nameString.build());
		PropertyValidator.ValidatorMetadata.Builder nameObject = new PropertyValidator.ValidatorMetadata.Builder();
		nameObject.on(PropertyValidator.ValidationDelegate.OBJECT);
		nameObject.with(PropertyValidator.ValidatorContext.THIS);
		nameValidator.constraint(nameObject.build());
		VALIDATORS.put("name", nameValidator);
	}

	private Boolean criticalityIndicator;
	private Object data;
	private String id;
	private String name;

	@Override
	public Map<String, PropertyValidator<Validatable>> getValidators() {
		return VALIDATORS;
	}

	public void setName(String name) {
		// Like every setter here, stores what ObjectUtils.nullIfEmpty returns rather than the
		// argument itself.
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
