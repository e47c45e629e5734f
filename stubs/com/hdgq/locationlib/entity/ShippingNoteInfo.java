// Stand-in for the freight location SDK's shipping note.
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {
  private String serialNumber;
  private String shippingNoteNumber;
  private String startCountrySubdivisionCode;
  private String endCountrySubdivisionCode;

  public String getShippingNoteNumber() {
    return shippingNoteNumber;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public void setShippingNoteNumber(String shippingNoteNumber) {
    this.shippingNoteNumber = shippingNoteNumber;
  }

  public void setStartCountrySubdivisionCode(String startCountrySubdivisionCode) {
    this.startCountrySubdivisionCode = startCountrySubdivisionCode;
  }

  public void setEndCountrySubdivisionCode(String endCountrySubdivisionCode) {
    this.endCountrySubdivisionCode = endCountrySubdivisionCode;
  }
}
