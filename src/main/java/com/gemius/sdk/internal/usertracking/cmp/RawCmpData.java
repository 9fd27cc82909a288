/*
 * Holds consent-management values as read and not yet decoded: a CMP SDK id, the TC string, the
 * GDPR flag, the vendor and purpose strings, the purpose-one treatment flag and publisher
 * restrictions grouped by purpose. A field with no value holds a sentinel: -1 for ints, null for
 * strings, 0 for purpose-one treatment. Callers start from empty() or the full constructor, then
 * fill fields through the setters and addPublisherRestrictions, and call copy() to take a
 * snapshot. equals and hashCode cover all eight fields, so two snapshots compare by value.
 */
package com.gemius.sdk.internal.usertracking.cmp;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Objects;

public class RawCmpData {

    /**
     * Sentinel for the int fields cmpSdkId and gdprApplies when nothing was read.
     */
    public static final int INT_NO_VALUE = -1;
    public static final String STRING_NO_VALUE = null;
    /**
     * Purpose-one treatment uses 0 for its empty state rather than INT_NO_VALUE, so an empty
     * instance reports 0 there and -1 in the other int fields.
     */
    public static final int PURPOSE_ONE_TREATMENT_NO_VALUE = 0;

    private int cmpSdkId;
    private String tcString;
    private int gdprApplies;
    private String vendorConsents;
    private String disclosedVendors;
    private int purposeOneTreatment;
    private String purposeConsents;
    private AllPublisherRestrictions allPublisherRestrictions;

    public RawCmpData(int cmpSdkId,
                      String tcString,
                      int gdprApplies,
                      String vendorConsents,
                      String disclosedVendors,
                      int purposeOneTreatment,
                      String purposeConsents,
                      AllPublisherRestrictions allPublisherRestrictions) {
        this.cmpSdkId = cmpSdkId;
        this.tcString = tcString;
        this.gdprApplies = gdprApplies;
        this.vendorConsents = vendorConsents;
        this.disclosedVendors = disclosedVendors;
        this.purposeOneTreatment = purposeOneTreatment;
        this.purposeConsents = purposeConsents;
        this.allPublisherRestrictions = allPublisherRestrictions;
    }

    /**
     * Every field takes its no-value sentinel, but the restrictions field gets a holder over an
     * empty map instead of null, so copy() can be called on the result at once.
     */
    public static RawCmpData empty() {
        return new RawCmpData(INT_NO_VALUE, STRING_NO_VALUE, INT_NO_VALUE, STRING_NO_VALUE, STRING_NO_VALUE, PURPOSE_ONE_TREATMENT_NO_VALUE, STRING_NO_VALUE, new AllPublisherRestrictions(Collections.emptyMap()));
    }

    /**
     * There is no setter for the restrictions, so this method is the only way to change them after
     * construction.
     */
    public void addPublisherRestrictions(int purposeId, @NonNull String restrictionStrings) {
        // The constructor accepts a null holder, so one is created on the first add before
        // restrictions are stored.
        if (allPublisherRestrictions == null) {
            this.allPublisherRestrictions = new AllPublisherRestrictions(Collections.emptyMap());
        }
        allPublisherRestrictions.addRestrictions(purposeId, restrictionStrings);
    }

    public RawCmpData copy() {
        // The ints and strings are passed as they are; the restrictions go through the holder's
        // own copy() method, so this call needs a non-null holder.
        return new RawCmpData(cmpSdkId, tcString, gdprApplies, vendorConsents, disclosedVendors, purposeOneTreatment, purposeConsents, allPublisherRestrictions.copy());
    }

    @Override
    public boolean equals(Object o) {
        // An exact class match is required, so a subclass instance never equals a RawCmpData; the
        // strings and restrictions go through Objects.equals, so two nulls compare equal.
        if (o == null || getClass() != o.getClass()) return false;
        RawCmpData that = (RawCmpData) o;
        return cmpSdkId == that.cmpSdkId &&
                gdprApplies == that.gdprApplies &&
                purposeOneTreatment == that.purposeOneTreatment &&
                Objects.equals(tcString, that.tcString) &&
                Objects.equals(vendorConsents, that.vendorConsents) &&
                Objects.equals(disclosedVendors, that.disclosedVendors) &&
                Objects.equals(purposeConsents, that.purposeConsents) &&
                Objects.equals(allPublisherRestrictions, that.allPublisherRestrictions);
    }

    public AllPublisherRestrictions getAllPublisherRestrictions() {
        return allPublisherRestrictions;
    }

    public int getCmpSdkId() {
        return cmpSdkId;
    }

    public String getDisclosedVendors() {
        return disclosedVendors;
    }

    public int getGdprApplies() {
        return gdprApplies;
    }

    public String getPurposeConsents() {
        return purposeConsents;
    }

    public int getPurposeOneTreatment() {
        return purposeOneTreatment;
    }

    public String getTcString() {
        return tcString;
    }

    public String getVendorConsents() {
        return vendorConsents;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(cmpSdkId, tcString, gdprApplies, vendorConsents, disclosedVendors, purposeOneTreatment, purposeConsents, allPublisherRestrictions);
    }

    public void setCmpSdkId(int cmpSdkId) {
        this.cmpSdkId = cmpSdkId;
    }

    public void setDisclosedVendors(String disclosedVendors) {
        this.disclosedVendors = disclosedVendors;
    }

    public void setGdprApplies(int gdprApplies) {
        this.gdprApplies = gdprApplies;
    }

    public void setPurposeConsents(String purposeConsents) {
        this.purposeConsents = purposeConsents;
    }

    public void setPurposeOneTreatment(int purposeOneTreatment) {
        this.purposeOneTreatment = purposeOneTreatment;
    }

    public void setTcString(String tcString) {
        this.tcString = tcString;
    }

    public void setVendorConsents(String vendorConsents) {
        this.vendorConsents = vendorConsents;
    }

    @NonNull
    @Override
    public String toString() {
        // Each string field is wrapped in quotes, so a null value prints as 'null'.
        return "RawCmpData{" +
                "cmpSdkId=" + cmpSdkId +
                ", tcString='" + tcString + '\'' +
                ", gdprApplies=" + gdprApplies +
                ", vendorConsents='" + vendorConsents + '\'' +
                ", disclosedVendors='" + disclosedVendors + '\'' +
                ", purposeOneTreatment=" + purposeOneTreatment +
                ", purposeConsents='" + purposeConsents + '\'' +
                ", allPublisherRestrictions=" + allPublisherRestrictions +
                '}';
    }
}
