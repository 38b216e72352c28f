package app.model;

import app.model.validation.ObjectUtils;
import app.model.validation.ValidatedMessage;
import app.model.validation.ValidatedObject;
import app.model.validation.Validatable;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;
import validation.core.PropertyValidator.ValidationDelegate;
import validation.core.PropertyValidator.ValidatorContext;
import validation.core.PropertyValidator.ValidatorMetadata;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Message model whose validation is table-driven. Each property is registered in validators3 under
 * its message key, with a getter, a check, a setter, a rule and metadata entries. Inherited
 * entries come from ValidatedMessage.validators.
 */
public class ChallengeUiConfig extends ValidatedMessage implements ValidatedObject {

	public StringValue getSdkTransId() {
		return sdkTransId;
	}

	public String getSubmitAuthenticationLabel() {
		return submitAuthenticationLabel;
	}

	public ResultStatus getTransStatus() {
		return transStatus;
	}

	public String getWhitelistingInfoText() {
		return whitelistingInfoText;
	}

	public String getWhyInfoLabel() {
		return whyInfoLabel;
	}

	public String getWhyInfoText() {
		return whyInfoText;
	}

	@Override
	public Map<String, PropertyValidator<Validatable>> getValidators() {
		// This is the one static map shared by every instance, so any change made through it
		// affects all ChallengeUiConfig objects.
		return validators3;
	}

	/**
	 * Every setter passes its argument through ObjectUtils.nullIfEmpty before storing it. A getter
	 * therefore returns the normalized value, which need not be the one passed in.
	 */
	public void setChallengeAddInfo(String value) {
		this.challengeAddInfo = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoHeader(String value) {
		this.challengeInfoHeader = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoLabel(String value) {
		this.challengeInfoLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoText(String value) {
		this.challengeInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public void setExpandInfoLabel(String value) {
		this.expandInfoLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setExpandInfoText(String value) {
		this.expandInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public String getAcsCounterAtoS() {
		return acsCounterAtoS;
	}

	public HtmlContent getAcsHtml() {
		return acsHtml;
	}

	public UiType getAcsUiType() {
		return acsUiType;
	}

	public String getChallengeAddInfo() {
		return challengeAddInfo;
	}

	public Indicator getChallengeCompletionInd() {
		return challengeCompletionInd;
	}

	public String getChallengeInfoHeader() {
		return challengeInfoHeader;
	}

	public String getChallengeInfoLabel() {
		return challengeInfoLabel;
	}

	public String getChallengeInfoText() {
		return challengeInfoText;
	}

	public Indicator getChallengeInfoTextIndicator() {
		return challengeInfoTextIndicator;
	}

	public List<Object> getChallengeSelectInfo() {
		// The list is created on first read, so this getter never returns null. Merely reading it
		// leaves an empty list in the field.
		if (challengeSelectInfo == null) {
			challengeSelectInfo = new ArrayList<>();
		}
		return challengeSelectInfo;
	}

	public String getExpandInfoLabel() {
		return expandInfoLabel;
	}

	public String getExpandInfoText() {
		return expandInfoText;
	}

	public SdkAuthRequest getIssuerImage() {
		// Reading this creates and stores a default SdkAuthRequest. After any call the field is
		// non-null, even if nothing was ever set.
		if (issuerImage == null) {
			issuerImage = new SdkAuthRequest();
		}
		return issuerImage;
	}

	public MessageType getMessageType() {
		return messageType;
	}

	public String getOobAppLabel() {
		return oobAppLabel;
	}

	public UrlValue getOobAppUrl() {
		return oobAppUrl;
	}

	public String getOobContinueLabel() {
		return oobContinueLabel;
	}

	public SdkAuthRequest getPsImage() {
		// Same lazy creation as getIssuerImage: a read stores a new default SdkAuthRequest when
		// none is present.
		if (psImage == null) {
			psImage = new SdkAuthRequest();
		}
		return psImage;
	}

	public String getResendInformationLabel() {
		return resendInformationLabel;
	}

	public void setAcsCounterAtoS(String value) {
		this.acsCounterAtoS = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeInfoTextIndicator(Indicator value) {
		this.challengeInfoTextIndicator = ObjectUtils.nullIfEmpty(value);
	}

	public void setSdkTransId(StringValue value) {
		this.sdkTransId = ObjectUtils.nullIfEmpty(value);
	}

	public void setOobAppLabel(String value) {
		this.oobAppLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setOobContinueLabel(String value) {
		this.oobContinueLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setResendInformationLabel(String value) {
		this.resendInformationLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setSubmitAuthenticationLabel(String value) {
		this.submitAuthenticationLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setWhitelistingInfoText(String value) {
		this.whitelistingInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public void setWhyInfoLabel(String value) {
		this.whyInfoLabel = ObjectUtils.nullIfEmpty(value);
	}

	public void setWhyInfoText(String value) {
		this.whyInfoText = ObjectUtils.nullIfEmpty(value);
	}

	public void setAcsHtml(HtmlContent value) {
		this.acsHtml = ObjectUtils.nullIfEmpty(value);
	}

	public void setPsImage(SdkAuthRequest value) {
		// If the normalized value is null, the next getPsImage call replaces it with a fresh
		// instance. Clearing the field here does not make the getter return null.
		this.psImage = ObjectUtils.nullIfEmpty(value);
	}

	public void setAcsUiType(UiType value) {
		this.acsUiType = ObjectUtils.nullIfEmpty(value);
	}

	public void setChallengeCompletionInd(Indicator value) {
		this.challengeCompletionInd = ObjectUtils.nullIfEmpty(value);
	}

	public void addChallengeSelectInfo(Object value) {
		// Going through the getter creates the list on the first add. The normalized value is
		// appended without a null check, so nothing is filtered out here.
		getChallengeSelectInfo().add(ObjectUtils.nullIfEmpty(value));
	}

	public void setIssuerImage(SdkAuthRequest value) {
		// As with setPsImage, a null stored here is replaced by a new instance on the next
		// getIssuerImage call.
		this.issuerImage = ObjectUtils.nullIfEmpty(value);
	}

	public void setMessageType(MessageType value) {
		this.messageType = ObjectUtils.nullIfEmpty(value);
	}

	public void setOobAppUrl(UrlValue value) {
		this.oobAppUrl = ObjectUtils.nullIfEmpty(value);
	}

	public void setTransStatus(ResultStatus value) {
		this.transStatus = ObjectUtils.nullIfEmpty(value);
	}

	private String acsCounterAtoS;
	private HtmlContent acsHtml;
	private UiType acsUiType;
	private String challengeAddInfo;
	private Indicator challengeCompletionInd;
	private String challengeInfoHeader;
	private String challengeInfoLabel;
	private String challengeInfoText;
	private Indicator challengeInfoTextIndicator;
	private List<Object> challengeSelectInfo;
	private String expandInfoLabel;
	private String expandInfoText;
	private SdkAuthRequest issuerImage;
	private MessageType messageType;
	private UrlValue oobAppUrl;
	private String oobAppLabel;
	private String oobContinueLabel;
	private SdkAuthRequest psImage;
	private String resendInformationLabel;
	private StringValue sdkTransId;
	private String submitAuthenticationLabel;
	private ResultStatus transStatus;
	private String whitelistingInfoText;
	private String whyInfoLabel;
	private String whyInfoText;

	// Property validators keyed by field name, including the inherited ones
	protected static final Map<String, PropertyValidator<Validatable>> validators3;

	static {
		// A new map, so entries added below do not alter ValidatedMessage.validators.
		validators3 = new HashMap<>();
		// The inherited entries must be copied first. A put below with the same key then replaces
		// the inherited validator rather than being overwritten by it.
		validators3.putAll(ValidatedMessage.validators);

		// p and builder are reassigned for each property. Every block must finish with its put
		// before the next new PropertyValidator, or the previous validator is lost.
		PropertyValidator<Validatable> p;
		ValidatorMetadata.Builder builder;

		p = new PropertyValidator<Validatable>();
		p.withGetter(new AcsCounterAtoSGetter());
		p.withCheck(new AcsCounterAtoSCheck());
		p.withSetter(new AcsCounterAtoSSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		// Text properties get two metadata entries: a STRING delegate in context T that carries
		// the constraints, then a bare OBJECT delegate in context THIS.
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		// Only this property uses LENGTH, a single value of 3, instead of a MIN_LENGTH/MAX_LENGTH
		// pair.
		builder.constraint(ConstraintKey.LENGTH, 3);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("acsCounterAtoS", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new AcsHtmlGetter());
		p.withCheck(new AcsHtmlCheck());
		p.withSetter(new AcsHtmlSetter());
		p.optional();
		// The rule comes from ValidationRules, unlike the plain text fields, which use
		// ValidationRule.TEXT.
		p.withRule(ValidationRules.ACS_HTML);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.T);
		// The value is an HtmlContent, so the T-context entry uses the OBJECT delegate. The limits
		// are MAX_LENGTH 100000 and MIN_LENGTH 1.
		builder.constraint(ConstraintKey.MAX_LENGTH, 100000);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// The key is spelled "acsHTML", not after the field name acsHtml. Lookups in this map must
		// use this exact spelling.
		validators3.put("acsHTML", p);

		// Enum-like properties such as this one get only the THIS-context entry, with no length
		// constraints.
		p = new PropertyValidator<Validatable>();
		p.withGetter(new AcsUiTypeGetter());
		p.withCheck(new AcsUiTypeCheck());
		p.withSetter(new AcsUiTypeSetter());
		p.optional();
		p.withRule(ValidationRules.ACS_UI_TYPE);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("acsUiType", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeAddInfoGetter());
		p.withCheck(new ChallengeAddInfoCheck());
		p.withSetter(new ChallengeAddInfoSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		// This property carries MAX_LENGTH 256 but no MIN_LENGTH, unlike the other text properties
		// here.
		builder.constraint(ConstraintKey.MAX_LENGTH, 256);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeAddInfo", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeCompletionIndGetter());
		p.withCheck(new ChallengeCompletionIndCheck());
		p.withSetter(new ChallengeCompletionIndSetter());
		p.optional();
		p.withRule(ValidationRules.INDICATOR);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeCompletionInd", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeInfoHeaderGetter());
		p.withCheck(new ChallengeInfoHeaderCheck());
		p.withSetter(new ChallengeInfoHeaderSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		// Short label properties in this class share MAX_LENGTH 45 with MIN_LENGTH 1, so a
		// 46-character label exceeds the limit.
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeInfoHeader", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeInfoLabelGetter());
		p.withCheck(new ChallengeInfoLabelCheck());
		p.withSetter(new ChallengeInfoLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeInfoLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeInfoTextGetter());
		p.withCheck(new ChallengeInfoTextCheck());
		p.withSetter(new ChallengeInfoTextSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		// This text property has the largest text limit in the class, MAX_LENGTH 350.
		builder.constraint(ConstraintKey.MAX_LENGTH, 350);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeInfoText", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeInfoTextIndicatorGetter());
		p.withCheck(new ChallengeInfoTextIndicatorCheck());
		p.withSetter(new ChallengeInfoTextIndicatorSetter());
		p.optional();
		p.withRule(ValidationRules.INDICATOR);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeInfoTextIndicator", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ChallengeSelectInfoGetter());
		p.withCheck(new ChallengeSelectInfoCheck());
		p.withSetter(new ChallengeSelectInfoSetter());
		p.optional();
		p.withRule(ValidationRule.LIST);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.T);
		// ALLOW_EMPTY is given an object rather than a plain flag. Its behaviour lives in
		// ChallengeSelectInfoAllowEmpty.
		builder.constraint(ConstraintKey.ALLOW_EMPTY, new ChallengeSelectInfoAllowEmpty());
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		// This is the only ARRAY delegate, matching the List field. All other THIS-context entries
		// use OBJECT.
		builder.delegate(ValidationDelegate.ARRAY);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("challengeSelectInfo", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ExpandInfoLabelGetter());
		p.withCheck(new ExpandInfoLabelCheck());
		p.withSetter(new ExpandInfoLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("expandInfoLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ExpandInfoTextGetter());
		p.withCheck(new ExpandInfoTextCheck());
		p.withSetter(new ExpandInfoTextSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 256);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("expandInfoText", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new IssuerImageGetter());
		p.withCheck(new IssuerImageCheck());
		p.withSetter(new IssuerImageSetter());
		// nested() is set only for issuerImage and psImage, the two SdkAuthRequest properties.
		p.nested();
		p.optional();
		p.withRule(ValidationRules.IMAGE);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("issuerImage", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new MessageTypeGetter());
		p.withCheck(new MessageTypeCheck());
		p.withSetter(new MessageTypeSetter());
		p.optional();
		p.withRule(ValidationRules.MESSAGE_TYPE);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		// messageType has a single THIS-context entry. It carries ALLOW_EMPTY and has no T-context
		// entry.
		builder.constraint(ConstraintKey.ALLOW_EMPTY, new MessageTypeAllowEmpty());
		p.addMetadata(builder.build());
		validators3.put("messageType", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new OobAppUrlGetter());
		p.withCheck(new OobAppUrlCheck());
		p.withSetter(new OobAppUrlSetter());
		p.optional();
		p.withRule(ValidationRules.URL);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.T);
		// The URL is a UrlValue, so the limit of MAX_LENGTH 256 sits on an OBJECT delegate rather
		// than a STRING one.
		builder.constraint(ConstraintKey.MAX_LENGTH, 256);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// The key is spelled "oobAppURL", which differs in case from the field oobAppUrl.
		validators3.put("oobAppURL", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new OobAppLabelGetter());
		p.withCheck(new OobAppLabelCheck());
		p.withSetter(new OobAppLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("oobAppLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new OobContinueLabelGetter());
		p.withCheck(new OobContinueLabelCheck());
		p.withSetter(new OobContinueLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("oobContinueLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new PsImageGetter());
		p.withCheck(new PsImageCheck());
		p.withSetter(new PsImageSetter());
		p.nested();
		p.optional();
		p.withRule(ValidationRules.IMAGE);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("psImage", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new ResendInformationLabelGetter());
		p.withCheck(new ResendInformationLabelCheck());
		p.withSetter(new ResendInformationLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("resendInformationLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new SdkTransIdGetter());
		p.withCheck(new SdkTransIdCheck());
		p.withSetter(new SdkTransIdSetter());
		p.optional();
		// The identifier is a StringValue and is validated by the SDK_TRANS_ID rule only, with no
		// length metadata here.
		p.withRule(ValidationRules.SDK_TRANS_ID);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		// The key is spelled "sdkTransID", which differs in case from the field sdkTransId.
		validators3.put("sdkTransID", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new SubmitAuthenticationLabelGetter());
		p.withCheck(new SubmitAuthenticationLabelCheck());
		p.withSetter(new SubmitAuthenticationLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("submitAuthenticationLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new TransStatusGetter());
		p.withCheck(new TransStatusCheck());
		p.withSetter(new TransStatusSetter());
		p.optional();
		p.withRule(ValidationRules.TRANS_STATUS);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("transStatus", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new WhitelistingInfoTextGetter());
		p.withCheck(new WhitelistingInfoTextCheck());
		p.withSetter(new WhitelistingInfoTextSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		// This text property has a single metadata entry. Its MAX_LENGTH of 64 sits on the
		// OBJECT/THIS entry, and there is no separate T-context entry.
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		builder.constraint(ConstraintKey.MAX_LENGTH, 64);
		p.addMetadata(builder.build());
		validators3.put("whitelistingInfoText", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new WhyInfoLabelGetter());
		p.withCheck(new WhyInfoLabelCheck());
		p.withSetter(new WhyInfoLabelSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		builder.constraint(ConstraintKey.MAX_LENGTH, 45);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("whyInfoLabel", p);

		p = new PropertyValidator<Validatable>();
		p.withGetter(new WhyInfoTextGetter());
		p.withCheck(new WhyInfoTextCheck());
		p.withSetter(new WhyInfoTextSetter());
		p.optional();
		p.withRule(ValidationRule.TEXT);
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.STRING);
		builder.context(ValidatorContext.T);
		// Longer text properties (challengeAddInfo, expandInfoText, whyInfoText) use MAX_LENGTH
		// 256.
		builder.constraint(ConstraintKey.MAX_LENGTH, 256);
		builder.constraint(ConstraintKey.MIN_LENGTH, 1);
		p.addMetadata(builder.build());
		builder = new ValidatorMetadata.Builder();
		builder.delegate(ValidationDelegate.OBJECT);
		builder.context(ValidatorContext.THIS);
		p.addMetadata(builder.build());
		validators3.put("whyInfoText", p);

	}
}
