package net.dalmeno;

import java.text.DecimalFormat;

public enum FileSizeUnit{
	
	KILOBYTE("Kilobyte", "kB", 1, FileSizeScale.DECIMAL), MEGABYTE("Megabyte", "MB", 2, FileSizeScale.DECIMAL), 	GIGABYTE("Gigabyte", "GB", 3, FileSizeScale.DECIMAL), TERABYTE("Terabyte", "TB", 4, FileSizeScale.DECIMAL), PETABYTE("Petabyte", "PB", 5, FileSizeScale.DECIMAL), EXABYTE("Exabyte", "EB", 6, FileSizeScale.DECIMAL), ZETTABYTE("Zetabyte", "ZB", 7, FileSizeScale.DECIMAL), YOTTABYTE("Yottabyte", "YB", 8, FileSizeScale.DECIMAL),
	KIBIBYTE("Kibibyte", "KiB", 1, FileSizeScale.BINARY), MEBIBYTE("Mebibyte", "MiB", 2, FileSizeScale.BINARY),	GIBIBYTE("Gibibyte", "GiB", 3, FileSizeScale.BINARY), TEBIBYTE("Tebibyte", "TiB", 4, FileSizeScale.BINARY), PEBIBYTE("Pebibyte", "PiB", 5, FileSizeScale.BINARY), EXBIBYTE("Exbibyte", "EiB", 6, FileSizeScale.BINARY), ZEBIBYTE("Zebibyte", "ZiB", 7, FileSizeScale.BINARY), YOBIBYTE("Yobibyte", "YiB", 8, FileSizeScale.BINARY);
	
	private String name;
	private String abbreviation;
	private int power;
	private FileSizeScale scale;
	
	/**
	 * Creates a new file size unit constant with the specified name, abbreviation, and power to which the base unit for the specified file size scale is raised to obtain the number of bytes represented by the unit
	 * @param name the full name
	 * @param abbreviation the abbreviation
	 * @param power the power to which the base unit will be raised to obtain the number of bytes represented by the file size unit constant
	 * @param scale the file size scale
	 */
	FileSizeUnit(String name, String abbreviation, int power, FileSizeScale scale){
		this.name = name;
		this.abbreviation = abbreviation;
		this.power = power;
		this.scale = scale;
	}
	
	/**
	 * Returns the name of this FileSizeUnit
	 * @return this FileSizeUnit's full name
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Returns the abbreviation of this FileSizeUnit
	 * @return this FileSizeUnit's abbreviated name
	 */
	public String getAbbreviation(){
		return abbreviation;
	}
	
	/**
	 * Converts the specifid {@code int} number of bytes into this file size unit. If the number of bytes is not evenly divisible by the unit, the result will be returned as a {@code double} with decimal places
	 * @param bytes the number of bytes to be converted
	 * @return the number of bytes converted into this file size unit
	 */
	public double convert(int bytes){
		return convert((double)bytes);
	}
	
	/**
	 * Converts the specifid {@code long} number of bytes into this file size unit. If the number of bytes is not evenly divisible by the unit, the result will be returned as a {@code double} with decimal places
	 * @param bytes the number of bytes to be converted
	 * @return the number of bytes converted into this file size unit
	 */
	public double convert(long bytes){
		return convert((double)bytes);
	}
	
	/**
	 * Converts the specifid {@code double} number of bytes into this file size unit. If the number of bytes is not evenly divisible by the unit, the result will be returned as a {@code double} with decimal places
	 * @param bytes the number of bytes to be converted
	 * @return the number of bytes converted into this file size unit
	 */
	public double convert(double bytes){
		return bytes / Math.pow(scale.getBaseUnit(), power);
	}
	
	/**
	 * Returns the file size scale being used by this file size unit
	 * @return this file size unit's file size scale
	 */
	public FileSizeScale getScale(){
		return scale;
	}
	
	/**
	 * Returns the number of bytes in the specified {@code double} number of this file size unit
	 * @param bytes the number of this file size unit
	 * @return the number of bytes represented by this file size unit
	 */
	public double toBytes(double bytes){
		return bytes * Math.pow(scale.getBaseUnit(), power);
	}
	
	/**
	 * Returns the value of a number of bytes represented with a {@code double} in terms of this file size unit
	 * @param sourceValue the value to be converted
	 * @param sourceUnit the unit of the source value
	 * @return the value of the source value in this file size unit
	 */
	public double convert(double sourceValue, FileSizeUnit sourceUnit){
		double bytes = sourceUnit.toBytes(sourceValue);
		return convert(bytes);
	}
	
	/**
	 * Returns the name of this file size unit, same as {@link #getName()}
	 */
	@Override
	public String toString(){
		return getName();
	}
	
	private enum FileSizeScale{
		
		DECIMAL("Decimal", 1000), BINARY("Binary", 1024);
		
		private String name;
		private int baseUnit;
		
		/**
		 * Creates a new file size scale constant with the specified name and base unit, which is the value that will be exponentiated by a FileSizeUnit constant to scale its value in bytes
		 */
		FileSizeScale(String name, int baseUnit){
			this.name = name;
			this.baseUnit = baseUnit;
		}
		
		/**
		 * Returns the value that should be exponentiated by a FileSizeUnit's value to scale its value
		 * @return the base file size unit
		 */
		public int getBaseUnit(){
			return baseUnit;
		}
		
		@Override
		public String toString(){
			return name;
		}
		
	}

	
	 
	/*               Static Methods for Calculating Sizes              */

	/**
	 * Returns the size of the file in its highest natural {@code FileSizeUnit} (based on prefix powers of 1000), rounded to the nearest hundredth (2 decimal places), along with the proper file size unit abbreviation
	 * @param bytes the number of bytes found in the file
	 * @return the file size in its natural unit, rounded to 2 decimal places, along with an abbreviation for the file size unit
	 * @see #toNaturalValue(long)
	 */
	public static String toNaturalValue(int bytes){
		return toNaturalValue((double)bytes);
	}
	
	/**
	 * Returns the size of the file in its highest natural {@code FileSizeUnit} (based on prefix powers of 1000), rounded to the nearest hundredth (2 decimal places), along with the proper file size unit abbreviation
	 * @param bytes the number of bytes found in the file
	 * @return the file size in its natural unit, rounded to 2 decimal places, along with an abbreviation for the file size unit
	 * @see #toNaturalValue(int)
	 */
	public static String toNaturalValue(long bytes){
		return toNaturalValue((double)bytes);
	}
	
	/**	 
	 * Returns the size of the file in its highest natural {@code FileSizeUnit} (based on prefix powers of 1000), rounded to the nearest hundredth (2 decimal places), along with the proper file size unit abbreviation
	 * @param bytes the number of bytes found in the file
	 * @return the file size in its natural unit, rounded to 2 decimal places, along with an abbreviation for the file size unit
	 * @see #toNaturalValue(long)
	 */
	public static String toNaturalValue(double bytes){
		return toNaturalValue(bytes, FileSizeUnit.FileSizeScale.DECIMAL);
	}
	
	/**
	 * Returns the size of the file in its highest natural {@code FileSizeUnit}, rounded to the nearest hundredth (2 decimal places), along with the proper file size unit abbreviation
	 * @param bytes the number of bytes found in the file
	 * @return the file size in its natural unit, rounded to 2 decimal places, along with an abbreviation for the file size unit
	 * @see #toNaturalValue(long)
	 */
	public static String toNaturalValue(double bytes, FileSizeScale scale){
		DecimalFormat decimalFormat = new DecimalFormat("#.##");
		FileSizeUnit unit = getNaturalUnit(bytes, scale);
		double value = unit.convert(bytes);
		return decimalFormat.format(value) + " " + unit.getAbbreviation();
	}
	
	/**
	 * Returns the lowest {@code FileSizeUnit} in terms of which the number of bytes given can be expressed as a value less than 1000 (so when formatted as a {@code String} can display the value with one less digit than necessary if the number of bytes were expressed in a higher {@code FileSizeUnit}).
	 * @param bytes the number of bytes
	 * @return the lowest {@code FileSizeUnit} in terms of which the number of bytes can be expressed as a value less than 1000
	 */
	public static FileSizeUnit getNaturalUnit(double bytes){
		return getNaturalUnit(bytes, FileSizeScale.DECIMAL);
	}
	
	/**
	 * Returns the lowest {@code FileSizeUnit} in terms of which the number of bytes given can be expressed as a value less than 1000 (so when formatted as a {@code String} can display the value with one less digit than necessary if the number of bytes were expressed in a higher {@code FileSizeUnit}).
	 * @param bytes the number of bytes
	 * @param scale the file size scale to search
	 * @return the lowest {@code FileSizeUnit} in terms of which the number of bytes can be expressed as a value less than 1000
	 */
	public static FileSizeUnit getNaturalUnit(double bytes, FileSizeScale scale){
		for(FileSizeUnit unit:values()){
			if(unit.getScale().equals(scale)){
				double value = unit.convert(bytes);
				if(value < 1000) return unit;
			}
		}
		if(scale.equals(FileSizeScale.DECIMAL)) return YOTTABYTE;
		else return YOBIBYTE;
	}
	
}
