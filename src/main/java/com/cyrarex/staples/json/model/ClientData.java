/*
 * Holds client profile details as a JAXB-annotated bean: ten free-text string fields plus two
 * nested Contact objects, each bound to an external element name that can differ from its Java
 * name. Access is set to FIELD at class level, so marshalling reads and writes the fields
 * directly, and the getters and setters serve only Java callers. It is Serializable so instances
 * can be passed where Java serialization is required.
 */
package com.cyrarex.staples.json.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ClientData")
@XmlAccessorType(XmlAccessType.FIELD)
public class ClientData implements Serializable{
    
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * unreadable by this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * External names contain spaces and, for the account fields, a '#' sign; incoming data must
     * use them exactly or the matching field stays null.
     */
    @XmlElement(name = "market vertical")
    private String marketVertical;

    @XmlElement(name = "address")
    private String address;

    /**
     * The two contacts are separate fields, not a list, so this model has no place for a third
     * contact.
     */
    @XmlElement(name = "contact1")
    private Contact contact1;

    @XmlElement(name = "contact2")
    private Contact contact2;

    /**
     * Counts and sizes such as employees, locations and square footage are kept as strings, so no
     * number parsing or range check happens here.
     */
    @XmlElement(name = "employees")
    private String employees;

    @XmlElement(name = "locations")
    private String locations;

    @XmlElement(name = "square footage")
    private String squareFootage;

    @XmlElement(name = "special considerations")
    private String specialConsiderations;

    @XmlElement(name = "division")
    private String division;

    @XmlElement(name = "master account #")
    private String masterAccount;

    @XmlElement(name = "ship to account #")
    private String shipToAccount;

    @XmlElement(name = "general notes")
    private String generalNotes;

    public String getMarketVertical() {
        return marketVertical;
    }

    public void setMarketVertical(String marketVertical) {
        this.marketVertical = marketVertical;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Contact getContact1() {
        return contact1;
    }

    public void setContact1(Contact contact1) {
        this.contact1 = contact1;
    }

    public Contact getContact2() {
        return contact2;
    }

    public void setContact2(Contact contact2) {
        this.contact2 = contact2;
    }

    public String getEmployees() {
        return employees;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getSquareFootage() {
        return squareFootage;
    }

    public void setSquareFootage(String squareFootage) {
        this.squareFootage = squareFootage;
    }

    public String getSpecialConsiderations() {
        return specialConsiderations;
    }

    public void setSpecialConsiderations(String specialConsiderations) {
        this.specialConsiderations = specialConsiderations;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public String getMasterAccount() {
        return masterAccount;
    }

    public void setMasterAccount(String masterAccount) {
        this.masterAccount = masterAccount;
    }

    public String getShipToAccount() {
        return shipToAccount;
    }

    public void setShipToAccount(String shipToAccount) {
        this.shipToAccount = shipToAccount;
    }

    public String getGeneralNotes() {
        return generalNotes;
    }

    public void setGeneralNotes(String generalNotes) {
        this.generalNotes = generalNotes;
    }

}
