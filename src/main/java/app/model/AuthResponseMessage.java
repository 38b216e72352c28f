/*
 * Holds the fields of an authentication response message and builds a static table of property
 * validators keyed by property name, which getValidators returns. The table starts as a copy of
 * the parent message's table. Each entry pairs a getter, a setter and a value converter (small
 * classes in this package) with a rule and one or more metadata blocks. Each metadata block has a
 * delegate, a context and optional arguments. Every setter passes its value through
 * ObjectUtils.nullIfEmpty before storing it.
 */
package app.model;

import app.model.validation.ValidationRule;
import app.model.validation.ObjectUtils;
import app.model.validation.ProtocolMessage;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

import java.util.HashMap;
import java.util.Map;

public final class AuthResponseMessage extends ProtocolMessage implements ValidatedObject {
    /**
     * Every instance shares this map, and only the static block below fills it. getValidators
     * hands out this same object, so a change made through it is seen by every instance.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS;

    static {
        VALIDATORS = new HashMap<>();
        // Parent entries go in first, so any key put again below replaces the inherited validator
        // instead of being replaced by it. Java initializes ProtocolMessage's statics before this
        // block runs, so its map is already filled here.
        VALIDATORS.putAll(ProtocolMessage.VALIDATORS);
        // Each validator is built in the same order: getter to read the property from a
        // Validatable, setter to write it back, converter to turn a raw value into the field type,
        // then setMapped and the rule. The three transaction id validators all use
        // ValidationRules.transactionIdRule and differ only in their accessors and their
        // ALLOW_EMPTY argument.
        final PropertyValidator<Validatable> threeDsServerTransIdValidator = new PropertyValidator<>();
        threeDsServerTransIdValidator.setGetter(new ThreeDsServerTransIdGetter());
        threeDsServerTransIdValidator.setSetter(new StringValueSetter());
        threeDsServerTransIdValidator.setValueConverter(new NewStringValueMapper());
        threeDsServerTransIdValidator.setMapped();
        threeDsServerTransIdValidator.setRule(ValidationRules.transactionIdRule);
        // Here ALLOW_EMPTY is given a mapper instance, not a boolean literal, attached to an
        // OBJECT delegate in THIS context.
        final PropertyValidator.ValidatorMetadata.Builder threeDsServerTransIdMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        threeDsServerTransIdMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        threeDsServerTransIdMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        threeDsServerTransIdMetadata.addArgument(ConstraintKey.ALLOW_EMPTY, new AuthResponseAlwaysFalse());
        threeDsServerTransIdValidator.addMetadata(threeDsServerTransIdMetadata.build());
        // The key 'threeDSServerTransID' differs in case from the field and accessor names, and a
        // lookup in this map must use the key exactly as written.
        VALIDATORS.put("threeDSServerTransID", threeDsServerTransIdValidator);

        final PropertyValidator<Validatable> dsTransIdValidator = new PropertyValidator<>();
        dsTransIdValidator.setGetter(new DsTransIdGetter());
        dsTransIdValidator.setSetter(new DsTransIdSetter());
        dsTransIdValidator.setValueConverter(new DsTransIdConverter());
        dsTransIdValidator.setMapped();
        dsTransIdValidator.setRule(ValidationRules.transactionIdRule);
        final PropertyValidator.ValidatorMetadata.Builder dsTransIdMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        dsTransIdMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        dsTransIdMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        // The ALLOW_EMPTY mapper here is FalseBooleanMapper, a different class from the one used
        // for the server transaction id.
        dsTransIdMetadata.addArgument(ConstraintKey.ALLOW_EMPTY, new FalseBooleanMapper());
        dsTransIdValidator.addMetadata(dsTransIdMetadata.build());
        VALIDATORS.put("dsTransID", dsTransIdValidator);

        final PropertyValidator<Validatable> acsTransIdValidator = new PropertyValidator<>();
        acsTransIdValidator.setGetter(new AcsTransIdGetter());
        acsTransIdValidator.setSetter(new AcsTransIdSetter());
        acsTransIdValidator.setValueConverter(new AcsTransIdFactory());
        acsTransIdValidator.setMapped();
        acsTransIdValidator.setRule(ValidationRules.transactionIdRule);
        final PropertyValidator.ValidatorMetadata.Builder acsTransIdMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        acsTransIdMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        acsTransIdMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        // AcsTransIdEmptyRule casts its input to AuthResponseMessage and returns false whatever
        // the message holds, so handing it any other Validatable throws ClassCastException.
        acsTransIdMetadata.addArgument(ConstraintKey.ALLOW_EMPTY, new AcsTransIdEmptyRule());
        acsTransIdValidator.addMetadata(acsTransIdMetadata.build());
        VALIDATORS.put("acsTransID", acsTransIdValidator);

        final PropertyValidator<Validatable> authenticationValueValidator = new PropertyValidator<>();
        authenticationValueValidator.setGetter(new AuthenticationValueGetter());
        authenticationValueValidator.setSetter(new AuthenticationValueSetter());
        authenticationValueValidator.setValueConverter(new AuthenticationValueConverter());
        authenticationValueValidator.setMapped();
        // authenticationValue uses ValidationRules.AUTHENTICATION_VALUE instead of DEFAULT, and it
        // is the only property here with a LENGTH of 28.
        authenticationValueValidator.setRule(ValidationRules.AUTHENTICATION_VALUE);
        final PropertyValidator.ValidatorMetadata.Builder authenticationValueMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        authenticationValueMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        // This property gets two metadata blocks on the same validator, in this order: this
        // T-context block with LENGTH 28, then an OBJECT/THIS block with no arguments.
        authenticationValueMetadata.addContext(PropertyValidator.ValidatorContext.T);
        authenticationValueMetadata.addArgument(ConstraintKey.LENGTH, 28);
        authenticationValueValidator.addMetadata(authenticationValueMetadata.build());
        final PropertyValidator.ValidatorMetadata.Builder builder3b = new PropertyValidator.ValidatorMetadata.Builder();
        builder3b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder3b.addContext(PropertyValidator.ValidatorContext.THIS);
        authenticationValueValidator.addMetadata(builder3b.build());
        VALIDATORS.put("authenticationValue", authenticationValueValidator);

        final PropertyValidator<Validatable> challengeCancelValidator = new PropertyValidator<>();
        challengeCancelValidator.setGetter(new ChallengeCancelGetter());
        challengeCancelValidator.setSetter(new ChallengeCancelSetter());
        challengeCancelValidator.setValueConverter(new ChallengeCancelConverter());
        challengeCancelValidator.setMapped();
        // challengeCancel has one OBJECT/THIS block with no arguments, so its specific constraint
        // comes from ValidationRules.CHALLENGE_CANCEL.
        challengeCancelValidator.setRule(ValidationRules.CHALLENGE_CANCEL);
        final PropertyValidator.ValidatorMetadata.Builder challengeCancelMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        challengeCancelMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        challengeCancelMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        challengeCancelValidator.addMetadata(challengeCancelMetadata.build());
        VALIDATORS.put("challengeCancel", challengeCancelValidator);

        final PropertyValidator<Validatable> eciValidator = new PropertyValidator<>();
        eciValidator.setGetter(new EciGetter());
        eciValidator.setSetter(new EciSetter());
        // eci converts through TextValueFactory and keeps the generic ValidationRule.DEFAULT. Its
        // length limit comes from the STRING-delegate block with LENGTH 2, which is followed by an
        // OBJECT/THIS block.
        eciValidator.setValueConverter(new TextValueFactory());
        eciValidator.setMapped();
        eciValidator.setRule(ValidationRule.DEFAULT);
        final PropertyValidator.ValidatorMetadata.Builder eciMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        eciMetadata.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        eciMetadata.addContext(PropertyValidator.ValidatorContext.T);
        eciMetadata.addArgument(ConstraintKey.LENGTH, 2);
        eciValidator.addMetadata(eciMetadata.build());
        final PropertyValidator.ValidatorMetadata.Builder builder5b = new PropertyValidator.ValidatorMetadata.Builder();
        builder5b.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder5b.addContext(PropertyValidator.ValidatorContext.THIS);
        eciValidator.addMetadata(builder5b.build());
        VALIDATORS.put("eci", eciValidator);

        final PropertyValidator<Validatable> interactionCounterValidator = new PropertyValidator<>();
        interactionCounterValidator.setGetter(new InteractionCounterGetter());
        interactionCounterValidator.setSetter(new InteractionCounterSetter());
        interactionCounterValidator.setValueConverter(new InteractionCounterConverter());
        interactionCounterValidator.setMapped();
        interactionCounterValidator.setRule(ValidationRule.DEFAULT);
        // interactionCounter reverses eci's order: the OBJECT/THIS block carrying ALLOW_EMPTY
        // comes first, and the STRING/T block with LENGTH 2 comes second.
        final PropertyValidator.ValidatorMetadata.Builder interactionCounterMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        interactionCounterMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        interactionCounterMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        interactionCounterMetadata.addArgument(ConstraintKey.ALLOW_EMPTY, new InteractionCounterAllowEmptyCheck());
        interactionCounterValidator.addMetadata(interactionCounterMetadata.build());
        final PropertyValidator.ValidatorMetadata.Builder builder6b = new PropertyValidator.ValidatorMetadata.Builder();
        builder6b.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder6b.addContext(PropertyValidator.ValidatorContext.T);
        builder6b.addArgument(ConstraintKey.LENGTH, 2);
        interactionCounterValidator.addMetadata(builder6b.build());
        VALIDATORS.put("interactionCounter", interactionCounterValidator);

        final PropertyValidator<Validatable> messageCategoryValidator = new PropertyValidator<>();
        messageCategoryValidator.setGetter(new MessageCategoryGetter());
        messageCategoryValidator.setSetter(new MessageCategorySetter());
        messageCategoryValidator.setValueConverter(new MessageCategoryConverter());
        messageCategoryValidator.setMapped();
        messageCategoryValidator.setRule(ValidationRules.MESSAGE_CATEGORY);
        final PropertyValidator.ValidatorMetadata.Builder messageCategoryMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        messageCategoryMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        messageCategoryMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        messageCategoryMetadata.addArgument(ConstraintKey.ALLOW_EMPTY, new MessageCategoryEmptyRule());
        messageCategoryValidator.addMetadata(messageCategoryMetadata.build());
        VALIDATORS.put("messageCategory", messageCategoryValidator);

        final PropertyValidator<Validatable> transStatusValidator = new PropertyValidator<>();
        transStatusValidator.setGetter(new TransStatusGetter());
        transStatusValidator.setSetter(new TransStatusSetter());
        transStatusValidator.setValueConverter(new ResultStatusConverter());
        transStatusValidator.setMapped();
        transStatusValidator.setRule(ValidationRules.TRANS_STATUS);
        final PropertyValidator.ValidatorMetadata.Builder transStatusMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        transStatusMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        transStatusMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        // Registered under 'transStatus', while the class stores the value in the field
        // transStatusValue.
        transStatusMetadata.addArgument(ConstraintKey.ALLOW_EMPTY, new TransStatusEmptyRule());
        transStatusValidator.addMetadata(transStatusMetadata.build());
        VALIDATORS.put("transStatus", transStatusValidator);

        final PropertyValidator<Validatable> transStatusReasonValidator = new PropertyValidator<>();
        // transStatusReason is read and written through the ErrorDetailGetter and
        // ErrorDetailSetter classes and holds a ResultsInfo. Its one metadata block carries no
        // arguments.
        transStatusReasonValidator.setGetter(new ErrorDetailGetter());
        transStatusReasonValidator.setSetter(new ErrorDetailSetter());
        transStatusReasonValidator.setValueConverter(new ResultsInfoConverter());
        transStatusReasonValidator.setMapped();
        transStatusReasonValidator.setRule(ValidationRules.TRANS_STATUS_REASON);
        final PropertyValidator.ValidatorMetadata.Builder transStatusReasonMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        transStatusReasonMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        transStatusReasonMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        transStatusReasonValidator.addMetadata(transStatusReasonMetadata.build());
        VALIDATORS.put("transStatusReason", transStatusReasonValidator);
    }


    /**
     * Returns the static table itself, not a copy.
     */
    @Override
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }


    /**
     * All setters in this class route their value through ObjectUtils.nullIfEmpty before assigning
     * it.
     */
    public void setAcsTransId(final StringValue value) {acsTransId = ObjectUtils.nullIfEmpty(value);}

    public void setThreeDsServerTransId(final StringValue value) {threeDsServerTransId = ObjectUtils.nullIfEmpty(value);}

    public void setChallengeCancel(final String value) {challengeCancel = ObjectUtils.nullIfEmpty(value);}


    public StringValue getDsTransId() {return dsTransId;}

    /**
     * eci (TextValue) and authenticationValue (String) are separate fields with separate
     * setters; setting one leaves the other unchanged.
     */
    public TextValue getEci() {return eci;}

    public InteractionCounter getInteractionCounter() {return interactionCounter;}

    public StringValue getAcsTransId() {return acsTransId;}

    public String getAuthenticationValue() {return authenticationValue;}

    public String getChallengeCancel() {return challengeCancel;}

    public MessageCategory getMessageCategory() {return messageCategory;}

    public StringValue getThreeDsServerTransId() {return threeDsServerTransId;}

    public ResultStatus getTransStatusValue() {return transStatusValue;}


    public ResultsInfo getTransStatusReason() {return transStatusReason;}

    private StringValue threeDsServerTransId;

    private StringValue acsTransId;

    private String challengeCancel;

    private StringValue dsTransId;

    private TextValue eci;

    private InteractionCounter interactionCounter;

    private String authenticationValue;

    /**
     * Exposed as getTransStatusValue and setTransStatusValue, although its validator key is
     * 'transStatus'.
     */
    private ResultStatus transStatusValue;

    private ResultsInfo transStatusReason;

    public void setDsTransId(final StringValue value) {dsTransId = ObjectUtils.nullIfEmpty(value);}

    public void setEci(final TextValue value) {eci = ObjectUtils.nullIfEmpty(value);}

    public void setInteractionCounter(final InteractionCounter value) {interactionCounter = ObjectUtils.nullIfEmpty(value);}

    public void setMessageCategory(final MessageCategory value) {messageCategory = ObjectUtils.nullIfEmpty(value);}

    public void setTransStatusValue(final ResultStatus value) {transStatusValue = ObjectUtils.nullIfEmpty(value);}

    public void setTransStatusReason(final ResultsInfo value) {transStatusReason = ObjectUtils.nullIfEmpty(value);}

    public void setAuthenticationValue(final String value) {authenticationValue = ObjectUtils.nullIfEmpty(value);}

    /**
     * Declared after the setters, and it backs getMessageCategory and setMessageCategory.
     */
    private MessageCategory messageCategory;
}
