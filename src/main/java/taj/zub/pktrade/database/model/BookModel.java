/*
 * Carries one book's identifiers, names, prices and remarks as Strings, with a no-arg constructor,
 * an all-fields constructor and a getter and setter per field. Unlike the table models beside it,
 * it defines no table name or SQL.
 */
package taj.zub.pktrade.database.model;

public class BookModel {
    /**
     * Fields have no access modifier, so any class in this package can read or change them
     * directly without going through the setters.
     */
    String bookId;
    String bookName;
    String fileName;
    String d_bookid;
    /**
     * Prices are Strings stored as given. Arithmetic on them needs parsing, and null or blank
     * values must be handled first.
     */
    String d_price;
    String h_bookid;
    String h_price;
    String remarks;

    public BookModel(){
    }

    public BookModel(String bookId, String bookName, String fileName, String d_bookid, String d_price, String h_bookid, String h_price, String remarks) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.fileName = fileName;
        this.d_bookid = d_bookid;
        this.d_price = d_price;
        this.h_bookid = h_bookid;
        this.h_price = h_price;
        this.remarks = remarks;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getD_bookid() {
        return d_bookid;
    }

    public void setD_bookid(String d_bookid) {
        this.d_bookid = d_bookid;
    }

    public String getD_price() {
        return d_price;
    }

    public void setD_price(String d_price) {
        this.d_price = d_price;
    }

    public String getH_bookid() {
        return h_bookid;
    }

    public void setH_bookid(String h_bookid) {
        this.h_bookid = h_bookid;
    }

    public String getH_price() {
        return h_price;
    }

    public void setH_price(String h_price) {
        this.h_price = h_price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
