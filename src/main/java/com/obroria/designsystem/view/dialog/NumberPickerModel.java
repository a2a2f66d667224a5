/*
 * Holds labels, two integer-pair bounds, a list of integer pairs and two ints as public mutable
 * fields with plain getters and setters; no method checks or derives a value, so callers set every
 * field they need before reading it.
 */
package com.obroria.designsystem.view.dialog;

import android.util.Pair;

import java.util.List;

public class NumberPickerModel {
  public String unitText;
  /**
   * Both bounds start as the pair (0, 0), so a model whose bounds are never set reads back zero to
   * zero rather than null.
   */
  public Pair<Integer, Integer> minValue = new Pair<Integer, Integer>(0, 0);
  public Pair<Integer, Integer> maxValue = new Pair<>(0, 0);
  public String splitText;

  public int unit;

  public String unitTitle;

  /**
   * Stays null until setValueRange is called, since unlike the bounds it has no default.
   */
  public List<Pair<Integer, Integer>> valueRange;

  public int totalPicker;

  public Pair<Integer, Integer> getMaxValue() {
    return maxValue;
  }

  public Pair<Integer, Integer> getMinValue() {
    return minValue;
  }

  public String getSplitText() {
    return splitText;
  }

  public int getTotalPicker() {
    return totalPicker;
  }

  public int getUnit() {
    return unit;
  }

  public String getUnitText() {
    return unitText;
  }

  public String getUnitTitle() {
    return unitTitle;
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this model.
   */
  public List<Pair<Integer, Integer>> getValueRange() {
    return valueRange;
  }

  public void setMaxValue(Pair<Integer, Integer> maxValue) {
    this.maxValue = maxValue;
  }

  public void setMinValue(Pair<Integer, Integer> minValue) {
    this.minValue = minValue;
  }

  public void setSplitText(String splitText) {
    this.splitText = splitText;
  }

  public void setTotalPicker(int totalPicker) {
    this.totalPicker = totalPicker;
  }

  public void setUnit(int unit) {
    this.unit = unit;
  }

  public void setUnitText(String unitText) {
    this.unitText = unitText;
  }

  public void setUnitTitle(String unitTitle) {
    this.unitTitle = unitTitle;
  }

  public void setValueRange(List<Pair<Integer, Integer>> valueRange) {
    this.valueRange = valueRange;
  }
}
