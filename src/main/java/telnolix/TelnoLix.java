package telnolix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.regex.Pattern;

public class TelnoLix {

    static final String SEPARATEUR_DEFAUT = ";";
    static final char NULL_CHAR = '\u0000';
    static final int MAX_TAB = 25;
    static final String TAB_STRING = "[Ljava.lang.String;";
    static final String TAB_INT = "[I";
    static final String TAB_LONG = "[J";
    static final String TAB_SHORT = "[S";
    static final String TAB_BYTE = "[B";
    static final String TAB_DOUBLE = "[D";
    static final String TAB_FLOAT = "[F";
    static final String TAB_CHAR = "[C";
    static final String TAB_BOOLEAN = "[Z";

    public static int lireFichier(
            String nomF,
            String separ, // caractere séparateur de champs
            Object... tabs)
    {
        int ctr = 0;
        String sep;
        if (separ == null || separ.equals("") || (separ.length() != 1)) {
            sep = SEPARATEUR_DEFAUT;
        } else {
            sep = separ;
        }
        File f = new File(nomF);
        if (!f.exists()) {
            System.out.println("Le fichier " + nomF + " n'existe pas");

        } else {
            try (BufferedReader in
                        = new BufferedReader(new FileReader(nomF))) {// ouvre le fichier

                while (in.ready()) {// lire jusqu'à la fin de fichier
                    String ligne = in.readLine();
                    // le séparateur est pris littéralement, pas comme expression régulière
                    String[] split = ligne.split(Pattern.quote(sep), MAX_TAB);

                    System.out.println("Ligne lue:" + ligne);
                    if ((split.length - 1) != tabs.length) {// -1 pour eviter le split final
                        System.out.println("Format de cette ligne incorrect: " + ligne);
                    } else {
                        for (int i = 0; i < tabs.length; i++) {
                            String classeNom = tabs[i].getClass().getName();

                            if (classeNom.equals(TAB_STRING)) {
                                String[] t = (String[]) tabs[i];
                                t[ctr] = split[i];
                            } else {
                                if ((split[i] != null) && (!split[i].equals(""))) {

                                    switch (classeNom) {
                                        case TAB_INT:
                                            int[] ti = (int[]) tabs[i];
                                            ti[ctr] = Integer.parseInt(split[i]);
                                            break;
                                        case TAB_LONG:
                                            long[] tl = (long[]) tabs[i];
                                            tl[ctr] = Long.parseLong(split[i]);
                                            break;
                                        case TAB_SHORT:
                                            short[]ta = (short[]) tabs[i];
                                            ta[ctr] = Short.parseShort(split[i]);
                                            break;
                                        case TAB_BYTE:
                                            byte[] tb = (byte[]) tabs[i];
                                            tb[ctr] = Byte.parseByte(split[i]);
                                            break;
                                        case TAB_DOUBLE:
                                            double[] td = (double[]) tabs[i];
                                            td[ctr] = Double.parseDouble(split[i]);
                                            break;
                                        case TAB_FLOAT:
                                            float[] tf = (float[]) tabs[i];
                                            tf[ctr] = Float.parseFloat(split[i]);
                                            break;
                                        case TAB_CHAR:
                                            char[] tc = (char[]) tabs[i];
                                            tc[ctr] = split[i].charAt(0);
                                            break;
                                        case TAB_BOOLEAN:
                                            boolean[] tbo = (boolean[]) tabs[i];
                                            tbo[ctr] = Boolean.parseBoolean(split[i]);
                                            break;
                                        default:
                                            System.out.println("Erreur à la lecture du fichier: type non supporté");
                                    }

                                }
                            }
                        }
                        ctr++;
                    }
                }

            } catch (IOException e) {
                System.out.println("***** Erreur de lecture avec le fichier " + nomF);
            }
        }

        System.out.println(ctr + " étudiants lus dans " + nomF);
        return ctr;
    }

    public static void ecrireFichier(
            String nomF, //nom du fichier
            String separ, //caractere séparateur
            int nbr, // Nombre d'étudiant
            Object... tabs) {
        int i; // etudiant
        int ctr = 0; //nombre de lignes écrites
        String sep;
        if (separ == null || separ.equals("") || (separ.length() != 1)) {
            sep = SEPARATEUR_DEFAUT;
        } else {
            sep = separ;
        }
        int j;
        try {
            FileWriter fichierOut = new FileWriter(nomF);
            PrintWriter output = new PrintWriter(fichierOut);

            for (i = 0; i < nbr; i++) {
                String ligne = "";
                for (j = 0; j < tabs.length; j++) {
                    String champ = "";
                    if (tabs[j] instanceof String[]) {
                        String[] t = (String[]) tabs[j];
                        champ = t[i];
                    } else if (tabs[j] instanceof int[]) {
                        int[] t = (int[]) tabs[j];
                        champ = Integer.toString(t[i]);

                    } else if (tabs[j] instanceof short[]) {
                        short[] t = (short[]) tabs[j];
                        champ = Short.toString(t[i]);

                    } else if (tabs[j] instanceof long[]) {
                        long[] t = (long[]) tabs[j];
                        champ = Long.toString(t[i]);
                    } else if (tabs[j] instanceof byte[]) {
                        byte[] t = (byte[]) tabs[j];
                        champ = Byte.toString(t[i]);
                    } else if (tabs[j] instanceof double[]) {
                        double[] t = (double[]) tabs[j];
                        champ = Double.toString(t[i]);
                    } else if (tabs[j] instanceof float[]) {
                        float[] t = (float[]) tabs[j];
                        champ = Float.toString(t[i]);
                    } else if (tabs[j] instanceof boolean[]) {
                        boolean[] t = (boolean[]) tabs[j];
                        champ = Boolean.toString(t[i]);
                    } else if (tabs[j] instanceof char[]) {
                        char[] t = (char[]) tabs[j];
                        if (t[i] != NULL_CHAR) {
                            champ = String.valueOf(t[i]);
                        } else {
                            champ = "";
                        }
                    }
                    //ecrire le champ et quand il y a plus d'un champ mettre un separateur
                    if (ligne.isEmpty() && j == 0) {
                        ligne = champ;
                    } else {
                        ligne = ligne + sep + champ;
                    }
                }
                output.println(ligne + sep); // ajoute séparateur à la fin de chaque ligne
                ctr++;
            }
            output.close();
        } catch (IOException e) {
            System.out.println("*****Erreur avec le fichier " + nomF);
        } // catch
        System.out.println(ctr + " étudiants sauvegardés dans " + nomF);
    }
}
