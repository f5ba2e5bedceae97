package de.welvitra.helloween.utils;

import de.welvitra.helloween.main.Halloween;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date checks that compare today's date with the configured Halloween date.
 */
public class Date
{

	



    //brauche um zu egfragen ob es Halloween ist

    public static boolean isThisDateValid(String dateToValidate, String dateFormat)
    {

        // Returns false for a null date. Uses the server's local clock; with "dd/MM/yyyy", 31
        // October 2020 formats as "31/10/2020" and matches only on that day.
        boolean isThisDay;

        if (dateToValidate == null) {
            return false;
        }

        //Erstelle einen Formatierer
        DateTimeFormatter dtfNow = DateTimeFormatter.ofPattern(dateFormat);

        //Erstelle ein Datum indem die aktuelle Zeit genommen wird
        LocalDateTime now = LocalDateTime.now();

        //Erstelle eine anpassung der aktuellen zeit
        String dateNow =  dtfNow.format(now);

        //Prüfe ob das heute Datum dem eingegebene entpricht
        if(dateNow.equalsIgnoreCase(dateToValidate)) {
            isThisDay = true;
        }else
            {
                isThisDay = false;
            }

        return isThisDay;

    }





    //Kurzer code für "ist HEUTE das Halloween-Datum?"

    public static boolean isThisDayShort() {



        //erstelle eine varriable
        boolean isThisDay;

        //füge in die methode das Halloween-Datum und sein Format ein und frage ob es dem entspricht

        if(Date.isThisDateValid(Halloween.date, Halloween.dateFormat))
        {
            //wenn ja:
            isThisDay = true;
        }else
            {
                //wenn nein:
                isThisDay = false;
            }

        // True only when today equals Halloween.date in Halloween.dateFormat.
        return isThisDay;
    }















}
