/*
 * Holds one category record as four strings, with a no-argument constructor and a getter and
 * setter for each field; nothing is validated or converted. TagAdapter shows its name up to the
 * first slash, followed by its priority.
 */
package taj.zub.pktrade.database;

public class ItemCatagory {
   private  String name;
   private  String idcategorya;
   /**
    * Priority stays text and is shown as given, not parsed as a number.
    */
   private  String priority;
   private  String categoryc;

    public ItemCatagory() {
    }

    public ItemCatagory(String name, String idcategorya, String priority, String categoryc) {
        this.name = name;
        this.idcategorya = idcategorya;
        this.priority = priority;
        this.categoryc = categoryc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcategorya() {
        return idcategorya;
    }

    public void setIdcategorya(String idcategorya) {
        this.idcategorya = idcategorya;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getCategoryc() {
        return categoryc;
    }

    public void setCategoryc(String categoryc) {
        this.categoryc = categoryc;
    }
}
