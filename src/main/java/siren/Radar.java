/*
 * Keeps the closest name within a radius, comparing squared distances so no square root is taken
 * per candidate.
 */
package siren;

final class Radar {
    String nearest;
    double best;
    void reset(double radius){nearest=null;best=radius*radius;}
    /**
     * The comparison uses <=, so on a tie the later candidate replaces the earlier one.
     */
    void consider(String name,double squared){if(squared<=best){nearest=name;best=squared;}}
    // Falls back to 300 blocks for unparsable, non-positive or non-finite values
    static double radius(String value){try{double r=Double.parseDouble(value);return r>0&&Double.isFinite(r)?r:300.0;}catch(NumberFormatException e){return 300.0;}}
}
